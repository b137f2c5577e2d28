/*
 * Holds the key and value text views of one row, found once when the row is inflated, so binding
 * only sets text.
 */
package com.melmetra.nitsr.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;

class PersonalInfoViewHolder extends RecyclerView.ViewHolder {

    protected TextView keyText;
    protected TextView valueText;

    public PersonalInfoViewHolder(View itemView) {
        super(itemView);

        keyText = itemView.findViewById(R.id.tv_key);
        valueText = itemView.findViewById(R.id.tv_value);
    }
}
