/*
 * Lists the results of a lab test, one row per measured item, with its title, value, unit, normal
 * range and remark. Empty fields are replaced before display, so no field is shown as an empty
 * string.
 */
package com.melmetra.nitsr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.model.vo.LabDetails;

import java.util.List;

public class LabDetailsAdapter extends RecyclerView.Adapter<LabDetailsViewHolder> {

    /**
     * Package-private, and may be null, in which case the list shows no rows.
     */
    List<LabDetails> labDetails;

    public LabDetailsAdapter(FragmentActivity fragmentActivity,List<LabDetails> labDetails) {
        this.labDetails = labDetails;
    }

    @Override
    public int getItemCount() {
        if (labDetails == null)
            return 0;

        return labDetails.size();

    }

    @Override
    public void onBindViewHolder(LabDetailsViewHolder holder, int position) {

        LabDetails data = labDetails.get(position);

        // Every getter must return a non-null string, since isEmpty is called on each value below.
        String title = data.getTitle(),
                patientValue = data.getPatientValue(),
                contentName = data.getContentName(),
                normalRange = data.getNormalRange(),
                remark = data.getRemark(),
                unit = data.getUnit();

        if (title.isEmpty())
            title = "-";

        if (patientValue.isEmpty())
            patientValue = "-";

        if (contentName.isEmpty())
            contentName = "-";

        if (normalRange.isEmpty())
            normalRange = "-";

        // A missing remark gets a readable sentence instead of the dash used for the other five
        // fields.
        if (remark.isEmpty())
            remark = "Remark Not Available";

        if (unit.isEmpty())
            unit = "-";

        holder.titleText.setText(title);
        holder.patientValueText.setText(patientValue);
        holder.contentNameText.setText(contentName);
        holder.normalRangeText.setText(normalRange);
        holder.remarkText.setText(remark);
        holder.unitText.setText(unit);

    }

    @Override
    public LabDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent so its layout params apply, but it is not
        // attached, because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_lab_details, parent, false);

        return new LabDetailsViewHolder(itemView);
    }


}
