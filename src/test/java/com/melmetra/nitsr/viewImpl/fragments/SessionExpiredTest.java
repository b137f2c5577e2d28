/*
 * Triggers a 401 by starting the main screen with a stale token, then checks both buttons of the
 * session-expired dialog that appears under the tag UserPhoto. expiredSession returns the dialog
 * and hands back the new main screen through a one-element array. Each test can then check what
 * that screen starts and whether it finishes.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.melmetra.ScreenTestBase;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.viewImpl.activities.LoginActivity;
import com.melmetra.nitsr.viewImpl.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The session-expired dialog: a 401 opens it; "login" leads to the login screen, "close" closes the app. */
public class SessionExpiredTest extends ScreenTestBase {


    /** Signs in with a stale token (the server no longer knows it), opens Main and waits for the dialog. */
    private static DialogFragment expiredSession(MainActivity[] main) {
        signIn("student", "stale");
        main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the dialog fragment, then runs pending transactions, so its Dialog exists
        // before the isShowing check.
        await(() -> main[0].getSupportFragmentManager().findFragmentByTag("UserPhoto") != null);
        DialogFragment dialog = (DialogFragment) main[0].getSupportFragmentManager().findFragmentByTag("UserPhoto");
        main[0].getSupportFragmentManager().executePendingTransactions();
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    @Test
    public void a401OpensTheDialogWhoseLoginOpensTheLoginScreen() {
        MainActivity[] main = new MainActivity[1];
        DialogFragment dialog = expiredSession(main);
        // Login starts the login screen and finishes the main screen.
        dialog.getDialog().findViewById(R.id.tv_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main[0]).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main[0].isFinishing());
    }

    @Test
    public void closeEndsTheAppThroughTheMainScreen() {
        MainActivity[] main = new MainActivity[1];
        DialogFragment dialog = expiredSession(main);
        dialog.getDialog().findViewById(R.id.tv_close).performClick();
        // Close does not finish directly. It starts the main screen again with EXIT set to true,
        // and a main screen built from that intent finishes as soon as it is set up.
        Intent exit = shadowOf(main[0]).getNextStartedActivity();
        assertTrue(exit.getBooleanExtra("EXIT", false));
        assertTrue(Robolectric.buildActivity(MainActivity.class, exit).setup().get().isFinishing());
    }
}
