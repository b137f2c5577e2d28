/*
 * Sets SubjectInfoFragment's recyclerView from the view with id recycler_view when ButterKnife
 * binds that fragment. The lookup fails if the view is missing or is not a RecyclerView.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.melmetra.nitsr.R;

public class SubjectInfoFragment_ViewBinding implements Unbinder {
    public SubjectInfoFragment_ViewBinding(SubjectInfoFragment target, android.view.View source) {
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
