/*
 * Signs in at a fresh login screen as users whose login makes the server report a newer version,
 * then drives the update dialog that appears under the tag update. updateDialogFor returns the
 * dialog's window once its cancel or close label shows. A normal update lists what is new and lets
 * the user go on to the main screen, and its update button opens the store page. A forced update
 * offers only close, which finishes the login screen without starting anything.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melmetra.ScreenTestBase;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.viewImpl.activities.LoginActivity;
import com.melmetra.nitsr.viewImpl.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The update dialog a user gets at login when the server names a newer version than 7. */
public class UpdateDialogTest extends ScreenTestBase {


    private LoginActivity login;

    /** Signs in as username and answers the update dialog's window once shown. */
    private View updateDialogFor(String username) {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_username)).setText(username);
        ((EditText) login.findViewById(R.id.edt_login_password)).setText(username + "123");
        // The password typed above is the username followed by 123, as with student123 elsewhere.
        login.findViewById(R.id.btn_login_submit).performClick();
        await(() -> login.getSupportFragmentManager().findFragmentByTag("update") != null);
        // Runs pending transactions so the fragment's Dialog exists before its window is read.
        login.getSupportFragmentManager().executePendingTransactions();
        View window = ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("update")).getDialog().getWindow().getDecorView();
        // Waits until the button reads Cancel or Close, the two labels these tests expect.
        await(() -> shows(window, "Cancel") || shows(window, "Close"));
        return window;
    }

    @Test
    public void theDialogShowsWhatIsNewAndCancelOpensTheMainScreen() {
        View window = updateDialogFor("update");
        assertTrue(shows(window, "A new version of Student Diary is available."));
        assertTrue(shows(window, "Exam results load faster"));
        assertTrue(shows(window, "Change password from the menu"));
        // No screen is started while the dialog is open; only cancel moves on.
        assertNull(shadowOf(login).peekNextStartedActivity());

        window.findViewById(R.id.tv_update_cancel).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void updateOpensTheStorePage() {
        updateDialogFor("update").findViewById(R.id.tv_update).performClick();
        Intent store = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.melmetra.nitsr", store.getDataString());
    }

    @Test
    public void aForcedUpdateOffersCloseWhichFinishes() {
        View window = updateDialogFor("forced");
        TextView close = window.findViewById(R.id.tv_update_cancel);
        assertEquals("Close", close.getText().toString());
        close.performClick();
        // Close starts no activity, unlike cancel in the normal case.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(login.isFinishing());
    }
}
