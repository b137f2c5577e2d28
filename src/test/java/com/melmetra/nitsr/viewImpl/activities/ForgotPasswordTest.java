/*
 * Drives the forgot-password screen under Robolectric. `open` taps the login screen's link and
 * builds the activity from the intent that tap started. `fill` types a username and sets the date
 * of birth through the picker dialog. Each test then taps submit and checks the spinner, the text
 * the screen shows, or the errors set on empty fields. `open` must run before `fill`, since `fill`
 * works on the `screen` field that `open` sets.
 */
package com.melmetra.nitsr.viewImpl.activities;

import static com.melmetra.nitsr.LoginTest.spinnerShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.melmetra.ScreenTestBase;
import com.melmetra.nitsr.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Forgot password, from the login screen: the username and the date of birth picked. */
public class ForgotPasswordTest extends ScreenTestBase {


    /**
     * Set by `open`, which each test calls first, so every test gets a freshly built activity.
     */
    private ForgotPasswordActivity screen;

    private void open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forgot_password).performClick();
        // `getNextStartedActivity` returns the intent the tap started, so the forgot-password
        // screen is built exactly as the login screen would launch it.
        Intent next = shadowOf(login).getNextStartedActivity();
        screen = Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
    }

    private void fill(String username, int year, int month, int day) {
        ((EditText) screen.findViewById(R.id.edt_forgot_pass_username)).setText(username);
        screen.findViewById(R.id.edt_dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month is zero-based: 2 is March, so `fill("student", 2001, 2, 7)` shows up
        // in the field as 07-03-2001.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued by the OK click, so the chosen date is in
        // the field before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theServersAnswerIsShown() {
        open();
        fill("student", 2001, 2, 7);
        assertEquals("07-03-2001", ((EditText) screen.findViewById(R.id.edt_dob)).getText().toString());
        screen.findViewById(R.id.btn_password_submit).performClick();
        assertTrue(spinnerShows(screen));
        await(() -> shows(screen, "Your password has been sent to your registered mobile number"));
        assertFalse(spinnerShows(screen));
    }

    @Test
    public void aWrongDateOfBirthShowsTheServersMessage() {
        open();
        fill("student", 2001, 2, 8);
        screen.findViewById(R.id.btn_password_submit).performClick();
        await(() -> shows(screen, "No user matches this username and date of birth"));
        assertFalse(spinnerShows(screen));
    }

    @Test
    public void emptyFieldsAreRefusedOnTheField() {
        open();
        screen.findViewById(R.id.btn_password_submit).performClick();
        // With both fields empty, only the username error is checked. The date of birth error is
        // checked after the username is filled and submit is tapped again.
        assertNotNull(((EditText) screen.findViewById(R.id.edt_forgot_pass_username)).getError());
        ((EditText) screen.findViewById(R.id.edt_forgot_pass_username)).setText("student");
        screen.findViewById(R.id.btn_password_submit).performClick();
        assertNotNull(((EditText) screen.findViewById(R.id.edt_dob)).getError());
        assertFalse(spinnerShows(screen));
    }
}
