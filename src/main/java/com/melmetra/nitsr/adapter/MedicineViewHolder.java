/*
 * Caches the five text views of one prescription row, found by id once when the holder is built,
 * for MedicineAdapter to fill on each bind.
 */
package com.melmetra.nitsr.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;

public class MedicineViewHolder extends RecyclerView.ViewHolder {
    TextView itemName, instructions, doses, noOfDays, daysLabel;

    public MedicineViewHolder(View v) {
        super(v);
        instructions = v.findViewById(R.id.tv_instuctions);
        doses = v.findViewById(R.id.tv_doses);
        itemName = v.findViewById(R.id.tv_item_name);
        noOfDays = v.findViewById(R.id.tv_no_of_days);
        daysLabel = v.findViewById(R.id.tv_lbl_days);
    }
}
