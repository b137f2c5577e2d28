package com.melmetra.nitsr.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;

public class MedicineViewHolder extends RecyclerView.ViewHolder {
    TextView tv_item_name,tv_instuctions,tv_doses,tv_no_of_days,tv_lbl_days;

    public MedicineViewHolder(View v) {
        super(v);
        tv_instuctions = (TextView) v.findViewById(R.id.tv_instuctions);
        tv_doses = (TextView) v.findViewById(R.id.tv_doses);
        tv_item_name = (TextView) v.findViewById(R.id.tv_item_name);
        tv_no_of_days = (TextView) v.findViewById(R.id.tv_no_of_days);
        tv_lbl_days = (TextView) v.findViewById(R.id.tv_lbl_days);
    }
}
