package com.melmetra.nitsr.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;

public class LabTestViewHolder extends RecyclerView.ViewHolder {
    CardView card_view;
    TextView title;
    TextView dr_nm;
    TextView sampl_date;
    TextView remark;

    public LabTestViewHolder(View v) {
        super(v);
        title = (TextView) v.findViewById(R.id.tv_test_title);
        dr_nm = (TextView) v.findViewById(R.id.tv_reference_by);
        sampl_date = (TextView) v.findViewById(R.id.tv_test_sample_date);
        // the visiting date view replaces the sample date view
        sampl_date = (TextView) v.findViewById(R.id.tv_test_viviting_date);
        remark = (TextView) v.findViewById(R.id.tv_common_remark);
        ImageView iv_arrow = (ImageView) v.findViewById(R.id.iv_arrow);
        card_view = (CardView) v.findViewById(R.id.card_view);
    }
}
