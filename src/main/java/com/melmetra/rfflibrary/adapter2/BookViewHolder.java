/*
 * Looks up each row view once by id and keeps the references in fields that the adapters in this
 * package read and write directly when binding. BookListAdapter and BookSelectAdapter both use it
 * with different layouts. findViewById leaves a field null when its id is absent from the inflated
 * layout.
 */
package com.melmetra.rfflibrary.adapter2;

import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.rfflibrary.ViewIds;

public class BookViewHolder extends RecyclerView.ViewHolder {
    protected TextView titleView;
    protected TextView authorView;
    protected TextView callNumberView;
    protected TextView noteView;
    protected TextView dateRangeView;
    protected TextView dueDateView;
    protected TextView dateView;
    protected ImageView removeButton;
    protected ImageView editButton;
    protected CheckBox checkBox;
    protected EditText remarksInput;
    /**
     * Holds the watcher that BookSelectAdapter last attached to remarksInput, so a rebind of this
     * holder can remove it before attaching the next one.
     */
    protected TextWatcher remarkWatcher;
    protected View statusBar;

    public BookViewHolder(View view) {
        super(view);
        titleView = view.findViewById(ViewIds.titleText);
        authorView = view.findViewById(ViewIds.authorText);
        callNumberView = view.findViewById(ViewIds.callNumberText);
        noteView = view.findViewById(ViewIds.noteText);
        dateRangeView = view.findViewById(ViewIds.dateRangeText);
        dueDateView = view.findViewById(ViewIds.fineText);
        dateView = view.findViewById(ViewIds.dateText);
        removeButton = view.findViewById(ViewIds.removeButton);
        editButton = view.findViewById(ViewIds.editButton);
        checkBox = view.findViewById(ViewIds.checkBox);
        remarksInput = view.findViewById(ViewIds.remarksInput);
        RelativeLayout actionLayout = view.findViewById(ViewIds.actionLayout);
        statusBar = view.findViewById(ViewIds.statusBar);
    }
}
