/*
 * Holds one BookDetail card's views, found once at inflation so ItemAdapter can fill them on each
 * bind without searching the view tree.
 */
package com.melmetra.rfflibrary.adapter2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.rfflibrary.ViewIds;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    TextView title, status, date, time, author;

    /**
     * The whole card is the row's tap target.
     */
    CardView cardv;
    public ItemViewHolder(View view) {

        super(view);
        cardv = (CardView) view.findViewById(ViewIds.itemCard);
        title =  (TextView) view.findViewById(ViewIds.itemTitle);
        author = (TextView) view.findViewById(ViewIds.itemAuthor);
        date = (TextView) view.findViewById(ViewIds.itemDate);
        time = (TextView) view.findViewById(ViewIds.itemTime);
        status = (TextView) view.findViewById(ViewIds.itemStatus);
    }
}
