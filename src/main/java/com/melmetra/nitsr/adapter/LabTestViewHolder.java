/*
 * Caches the card and the text views of one lab test row, found by id once when the holder is
 * built, so each bind needs no further lookups.
 */
package com.melmetra.nitsr.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;

public class LabTestViewHolder extends RecyclerView.ViewHolder {
    CardView cardView;
    TextView title;
    TextView doctorName;
    TextView visitDate;
    TextView remark;

    public LabTestViewHolder(View v) {
        super(v);
        title = v.findViewById(R.id.tv_test_title);
        doctorName = v.findViewById(R.id.tv_reference_by);
        visitDate = v.findViewById(R.id.tv_test_sample_date);
        // the visiting date view replaces the sample date view
        visitDate = v.findViewById(R.id.tv_test_viviting_date);
        remark = v.findViewById(R.id.tv_common_remark);
        // The card is the click target that the adapter uses to open the test details.
        cardView = v.findViewById(R.id.card_view);
    }
}
