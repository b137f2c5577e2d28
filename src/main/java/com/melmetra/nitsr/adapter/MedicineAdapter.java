/*
 * Lists prescribed medicines in a RecyclerView, one row per MedicineDetail, showing its name,
 * instructions, dose and number of days.
 */
package com.melmetra.nitsr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.model.vo.MedicineDetail;

import java.util.List;

public class MedicineAdapter extends RecyclerView.Adapter<MedicineViewHolder> {
    List<MedicineDetail> medicines;
    public MedicineAdapter(FragmentActivity context, List<MedicineDetail> medicines) {
        this.medicines = medicines;

    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list keeps the RecyclerView empty rather than throwing.
        return (medicines == null) ? 0 : medicines.size();
    }

    @Override
    public void onBindViewHolder(MedicineViewHolder holder, int position) {

        MedicineDetail medicine = medicines.get(position);
        holder.itemName.setText(medicine.getMedicineName());
        holder.instructions.setText(medicine.getSpinst());
        holder.doses.setText(medicine.getdName());
        holder.noOfDays.setText(medicine.getNoOfDays());
        // The label is chosen by an exact string match: "1" shows DAY, while any other text, such
        // as "2" or "01", shows DAYS.
        boolean singleDay = medicine.getNoOfDays().equals("1");
        holder.daysLabel.setText(singleDay?"DAY":"DAYS");
    }

    @Override
    public MedicineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_prescription_detail, null);

        return new MedicineViewHolder(itemView);
    }
}
