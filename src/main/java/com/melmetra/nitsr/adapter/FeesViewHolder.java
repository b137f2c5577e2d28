/*
 * Holds the nested RecyclerView of one fee card, which FeesAdapter fills with a fresh adapter on
 * each bind.
 */
package com.melmetra.nitsr.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;

public class FeesViewHolder extends RecyclerView.ViewHolder {

    protected RecyclerView detailList;

    public FeesViewHolder(View itemView) {
        super(itemView);

        detailList = itemView.findViewById(R.id.rv_fees_detail);
    }
}
