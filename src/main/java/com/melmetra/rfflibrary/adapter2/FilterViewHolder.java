/*
 * Holds the title, icon and clickable container of one filter option row, found once when the row
 * is inflated; FilterOptionAdapter reads the fields directly.
 */
package com.melmetra.rfflibrary.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.rfflibrary.ViewIds;

public class FilterViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    ImageView icon;
    LinearLayout layoutContainer;
    public FilterViewHolder(View view) {
        super(view);

        title =  (TextView) view.findViewById(ViewIds.filterTitle);
        icon = (ImageView) view.findViewById(ViewIds.filterIcon);
        layoutContainer = (LinearLayout) view.findViewById(ViewIds.filterContainer);
    }
}
