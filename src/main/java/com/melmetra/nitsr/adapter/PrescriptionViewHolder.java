/*
 * Caches the date, finding, complaint and view-button text views of one prescription row. The view
 * button is a TextView that PrescriptionAdapter makes clickable.
 */
package com.melmetra.nitsr.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;

public class PrescriptionViewHolder extends RecyclerView.ViewHolder {

    TextView dateText;
    TextView findingText;
    TextView complaintText;
    TextView viewButton;

    public PrescriptionViewHolder(View itemView) {
        super(itemView);

        dateText = itemView.findViewById(R.id.tv_opd_date);
        complaintText = itemView.findViewById(R.id.tv_complaint);
        findingText = itemView.findViewById(R.id.tv_finding);
        viewButton = itemView.findViewById(R.id.tv_view);

    }
}
