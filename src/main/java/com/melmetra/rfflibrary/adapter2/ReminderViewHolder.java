/*
 * Holds one reminder row's views, found once at inflation. ReminderAdapter puts the due date in
 * timeView, the issue date in dateView and the fine in statusView, and uses iconView as the tap
 * target.
 */
package com.melmetra.rfflibrary.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.rfflibrary.ViewIds;

public class ReminderViewHolder extends RecyclerView.ViewHolder {

    TextView titleView , timeView,  dateView, detailView, statusView;
    ImageView iconView;
    public ReminderViewHolder(View view) {
        super(view);

        titleView =  (TextView) view.findViewById(ViewIds.itemTitle);
        dateView =  (TextView) view.findViewById(ViewIds.issueDate);

        timeView = (TextView) view.findViewById(ViewIds.dueDate);
        detailView = (TextView) view.findViewById(ViewIds.bookCategory);

        iconView = (ImageView) view.findViewById(ViewIds.reminderIcon);

        statusView = (TextView) view.findViewById(ViewIds.fineText);



    }
}
