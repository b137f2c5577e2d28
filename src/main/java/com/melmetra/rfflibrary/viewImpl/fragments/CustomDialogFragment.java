/*
 * A progress dialog with no title that the user cannot cancel and that is retained across
 * configuration changes. Its show and dismiss print NullPointerException and IllegalStateException
 * instead of throwing them.
 */
package com.melmetra.rfflibrary.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.melmetra.rfflibrary.LayoutIds;

public class CustomDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setRetainInstance(true);
        return inflater.inflate(LayoutIds.dialogProgress, container, false);
    }

    @Override
    public void onDestroyView() {
        // With a retained instance, clearing the dismiss message keeps the dialog from being
        // dismissed when only its view is destroyed.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        // Either exception is printed, and dismiss returns normally.
        try {
            super.dismiss();
        } catch (NullPointerException | IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The same two exceptions are logged here, so callers never see them from show.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (NullPointerException | IllegalStateException ex) {
            ex.printStackTrace();
        }
    }
}
