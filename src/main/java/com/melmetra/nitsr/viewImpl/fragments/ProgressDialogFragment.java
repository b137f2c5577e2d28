/*
 * Shows a non-cancellable, untitled loading dialog whose show and dismiss overrides swallow
 * exceptions, so calling either at an awkward point in the host's lifecycle prints a stack trace
 * instead of crashing.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.melmetra.nitsr.R;

public class ProgressDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        // attachToRoot is false because the fragment system attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_progress, container, false);

    }

    // Closes the dialog; failures while closing are only logged
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    // Shows the dialog; failures while showing are only logged
    @Override
    public void show(FragmentManager manager, String tag) {
        // Catches every Exception, which is wider than dismiss: dismiss sends only
        // NullPointerException and IllegalStateException to the log and lets anything else
        // propagate.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
