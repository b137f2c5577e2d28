package com.melmetra.nitsr.adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Lists the lines of an app update's "what's new" notes, one row each.
 */
public class WhatsNewAdapter extends ArrayAdapter<String> {

    public WhatsNewAdapter(Activity activity, List<String> lines) {
        super(activity, android.R.layout.simple_list_item_1, lines);
    }
}
