/*
 * Feeds a grid with one cell per accession record. getCount sizes the grid from the list given to
 * the constructor, and getView fills each cell, reusing a recycled cell when the grid passes one
 * in. A cell's background takes the available colour only when the record's status is exactly the
 * string "1", and its text shows the record's book type.
 */
package com.melmetra.rfflibrary.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmetra.rfflibrary.Colors;
import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.ViewIds;
import com.melmetra.rfflibrary.model.AccessionRecord;

import java.util.ArrayList;

/**
 * Grid of accession records. Each cell shows the book number on a background coloured by
 * availability.
 */
public class BookGridAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<AccessionRecord> items;
    private LayoutInflater inflater;


    public BookGridAdapter(Context context, ArrayList<AccessionRecord> items) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A null view means there is nothing to recycle, so a new cell is inflated; passing false
        // keeps the inflater from attaching it, since the grid adds the cell itself.
        if (view == null) {
            view = inflater.inflate(LayoutIds.bookGridItem, viewGroup, false);
        }
        RelativeLayout layout = view.findViewById(ViewIds.gridItemLayout);
        TextView seriesCodeTV = view.findViewById(ViewIds.seriesCodeText);

        ImageView statusButton = view.findViewById(ViewIds.statusIcon);
        System.out.println(" gridArrayList.get(i).getAvailableStatus() "+ items.get(i).getStatus());
        // Both branches set a colour on every call, so a recycled cell never keeps the colour of
        // the record it showed before.
        if(items.get(i).getStatus().equals("1"))
            layout.setBackgroundColor(context.getResources().getColor(Colors.colorAvailable));
        else
            layout.setBackgroundColor(context.getResources().getColor(Colors.colorUnavailable));
        seriesCodeTV.setText(items.get(i).getBookType());
        return view;

    }

}
