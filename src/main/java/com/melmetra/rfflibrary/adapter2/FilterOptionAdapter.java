/*
 * Lists filter options from two parallel arrays, a label and an icon for each row, inside a
 * dialog. Tapping a row closes the dialog and passes the option's label and one-based index to the
 * FilterBooksActivity the adapter was built with.
 */
package com.melmetra.rfflibrary.adapter2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.viewImpl.activities.FilterBooksActivity;

public class FilterOptionAdapter extends RecyclerView.Adapter<FilterViewHolder> {

    private String[] labels;
    private int[] icons;
    private Context context;
    private Dialog dialog;

    public FilterOptionAdapter(Context context, String[] labels, int[] icons, Dialog dialog){

        this.context = context;
        this.labels = labels;
        this.icons = icons;
        this.dialog = dialog;
    }
    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.filterOptionItem, parent, false);
        FilterViewHolder holder = new FilterViewHolder(v);
        return holder;
    }

    @Override
    public int getItemCount() {
        // The row count follows labels, so icons needs at least as many entries, or binding throws
        // ArrayIndexOutOfBoundsException.
        return labels.length;
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, final int position) {
        holder.title.setText(labels[position]);
        holder.icon.setImageResource(icons[position]);
        holder.layoutContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The Context must be a FilterBooksActivity. The index is sent one-based, so the
                // first row gives 1.
                FilterBooksActivity activity = (FilterBooksActivity) context;
                activity.setFilter(labels[position],position + 1);
            }
        });
    }
}
