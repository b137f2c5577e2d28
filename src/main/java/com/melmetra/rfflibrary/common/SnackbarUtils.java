/*
 * Shows a Snackbar on the given view. A null view does nothing, and any exception from making or
 * showing the Snackbar is logged instead of thrown.
 */
package com.melmetra.rfflibrary.common;

import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {
    public static void showSnackbar(View view, String message, int duration) {
        try {
            if (view != null) {
                Snackbar.make(view, message, duration).show();
            }
        } catch (Exception exp) {
            Log.e("EXP", exp.toString());
        }
    }
}
