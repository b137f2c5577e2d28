package com.melmetra.rfflibrary.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.i_2;

import com.melmetra.rfflibrary.LayoutIds;

public class CustomDialogFragment extends androidx.fragment.app.c {
    @Override
    public View R0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k2().requestWindowFeature(Window.FEATURE_NO_TITLE);
        n2(false);
        a2(true);
        return inflater.inflate(LayoutIds.dialogProgress, container, false);
    }

    @Override
    public void U0() {
        if (k2() != null && o0())
            k2().setDismissMessage(null);
        super.U0();
    }

    /**
     * NullPointerException and IllegalStateException from the superclass call are logged, not
     * rethrown.
     */
    @Override
    public void i2() {
        try {
            super.i2();
        } catch (NullPointerException | IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The same two exceptions are logged here, so callers never see them from q2.
     */
    @Override
    public void q2(i_2 manager, String tag) {
        try {
            super.q2(manager, tag);
        } catch (NullPointerException | IllegalStateException ex) {
            ex.printStackTrace();
        }
    }
}
