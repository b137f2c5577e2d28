/*
 * Shows BookDetail entries as cards, one bookDetailItem layout per entry, filled with title,
 * author, publish year, page count and status. A tap on a card sends that row's position to the
 * ItemClickListener taken from the Context.
 */
package com.melmetra.rfflibrary.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.model2.BookDetail;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private List<BookDetail> items;
    ItemClickListener listener;

    public ItemAdapter(Context context, List<BookDetail> items) {
        this.items =items;
        // Throws ClassCastException here if the Context does not implement ItemClickListener.
        this.listener = (ItemClickListener)context;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return (items != null && items.size() > 0) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // String.valueOf turns the page count into text for setText.
        String tpage = String.valueOf(items.get(position).getTextPages());
        // Turns the HTML entity "&amp;" back into "&". The pattern contains no regex
        // metacharacters.
        holder.title.setText(items.get(position).getTitleName().replaceAll("&amp;", "&"));
        holder.author.setText(items.get(position).getAuthorName());
        holder.date.setText(String.valueOf(items.get(position).getPublishYear()));
        holder.time.setText(tpage);
        holder.status.setText(items.get(position).getStatus());
        // The listener is set again on each bind, so a recycled card reports its current position.
        holder.cardv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.bookDetailItem, parent, false);
        ItemViewHolder itemHolder = new ItemViewHolder(v);
        return itemHolder;
    }
}
