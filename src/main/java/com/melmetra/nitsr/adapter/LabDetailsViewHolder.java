/*
 * Caches the six text views of one lab-result row, found once when the row is inflated, so
 * LabDetailsAdapter can fill them on each bind without searching the layout.
 */
package com.melmetra.nitsr.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;

public class LabDetailsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private fields, written directly by the adapter in this package.
     */
    TextView titleText;
    TextView contentNameText;
    TextView patientValueText;
    TextView remarkText;
    TextView unitText;
    TextView normalRangeText;

    public LabDetailsViewHolder(View itemView) {
        super(itemView);

        titleText = itemView.findViewById(R.id.tv_title);
        contentNameText = itemView.findViewById(R.id.tv_content_name);
        patientValueText = itemView.findViewById(R.id.tv_patient_value);
        remarkText = itemView.findViewById(R.id.tv_remark);
        unitText = itemView.findViewById(R.id.tv_unit);
        normalRangeText = itemView.findViewById(R.id.tv_normal_range);
    }
}
