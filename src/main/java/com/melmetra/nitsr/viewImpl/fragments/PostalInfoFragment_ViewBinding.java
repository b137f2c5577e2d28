/*
 * Sets PostalInfoFragment's recyclerView from the view with id rv_attendance_detail when
 * ButterKnife binds that fragment. The lookup fails if the view is missing or is not a
 * RecyclerView.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.melmetra.nitsr.R;

public class PostalInfoFragment_ViewBinding implements Unbinder {
    public PostalInfoFragment_ViewBinding(PostalInfoFragment target, android.view.View source) {
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_attendance_detail, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
