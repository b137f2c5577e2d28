/*
 * Caches the five views of one attendance row, so binding a recycled row sets values without
 * searching the layout again.
 */
package com.melmetra.nitsr.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;

class AttendanceViewHolder extends RecyclerView.ViewHolder {

    TextView srNoText;
    TextView dateText;
    TextView periodText;
    TextView statusText;
    ImageView statusIcon;


    /**
     * The fields are package-private so the adapter in this package writes to them directly.
     */
    AttendanceViewHolder(View itemView) {
        super(itemView);

        srNoText = itemView.findViewById(R.id.tv_att_sr_no);
        dateText = itemView.findViewById(R.id.tv_att_date);
        periodText = itemView.findViewById(R.id.tv_att_period);
        statusText = itemView.findViewById(R.id.tv_att_status);

        statusIcon = itemView.findViewById(R.id.iv_att_status);
    }
}
