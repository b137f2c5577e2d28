/*
 * Exercises the change-password screen, opened as a student from the main screen's drawer.
 * openChangePassword shows the fragment; submit types the three fields and clicks the button. One
 * test follows a successful change through to a fresh login with the new password, one checks the
 * three local refusals, and one checks a refusal from the server. spinnerShows, from LoginTest,
 * tells whether the progress spinner is up, which is how the tests see whether a request went out.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import static com.melmetra.nitsr.LoginTest.spinnerShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;
import com.melmetra.ScreenTestBase;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.viewImpl.activities.LoginActivity;
import com.melmetra.nitsr.viewImpl.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Change password from the drawer: the local checks, the server's answer, and the next login. */
public class ChangePasswordTest extends ScreenTestBase {


    private MainActivity main;

    private void openChangePassword() {
        main = openMainAs("student");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_change_password, 0);
        // Runs the pending fragment transaction at once, so the fragment's fields can be found
        // through main as soon as this returns.
        main.getSupportFragmentManager().executePendingTransactions();
    }

    private void submit(String current, String newPassword, String confirm) {
        ((EditText) main.findViewById(R.id.edt_current_password)).setText(current);
        ((EditText) main.findViewById(R.id.edt_new_password)).setText(newPassword);
        ((EditText) main.findViewById(R.id.edt_confirm_password)).setText(confirm);
        main.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void aChangedPasswordWorksAtTheNextLogin() {
        openChangePassword();
        submit("student123", "n3w-pass", "n3w-pass");
        // The spinner is up as soon as the click sends the request, and it is gone once the
        // success message shows.
        assertTrue(spinnerShows(main));
        await(() -> shows(main, "Password changed successfully"));
        assertFalse(spinnerShows(main));
        // The snackbar's action starts the login screen.
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A new login screen, given the new password, reaches the main screen, so the changed
        // password holds across screens within the test.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_username)).setText("student");
        ((EditText) login.findViewById(R.id.edt_login_password)).setText("n3w-pass");
        login.findViewById(R.id.btn_login_submit).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyAndMismatchedFieldsAreRefusedAndNothingIsSent() {
        openChangePassword();
        // An empty current password, an empty new password, then a confirmation that differs: each
        // case shows its own string resource message.
        submit("", "n3w-pass", "n3w-pass");
        await(() -> shows(main, main.getString(R.string.error_current_password)));
        submit("student123", "", "");
        await(() -> shows(main, main.getString(R.string.new_password_validation)));
        submit("student123", "n3w-pass", "other");
        await(() -> shows(main, main.getString(R.string.error_conform_password)));
        // No spinner is up after the three refusals.
        assertFalse(spinnerShows(main));
    }

    @Test
    public void aWrongCurrentPasswordShowsTheServersMessage() {
        openChangePassword();
        // With a wrong current password, the message shown is the server's, and the spinner goes
        // with it.
        submit("wrong", "n3w-pass", "n3w-pass");
        await(() -> shows(main, "Current password is incorrect"));
        assertFalse(spinnerShows(main));
    }
}
