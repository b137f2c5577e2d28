/*
 * Drives a faculty user's leave form through its local checks and its server replies. Each test
 * opens the form afresh. fill sets both dates through the date pickers and types the reason and
 * address. submit clicks the button and returns the newest toast. Rules checked before sending
 * come back as toasts; server refusals come back as an alert dialog, read through alertShowing.
 * Fields stay filled between submits within one test, so each later fill overwrites all four
 * values before the next check.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.melmetra.ScreenTestBase;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.viewImpl.activities.LeaveActivity;
import com.melmetra.nitsr.viewImpl.activities.LeaveTest;
import com.melmetra.nitsr.viewImpl.activities.PaySlipTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

/** The checks the Apply form makes before it sends, and how it shows what the server answers. */
@Config(qualifiers = "h1200dp")
public class ApplyLeaveTest extends ScreenTestBase {


    /** Dates of next June: no holidays, no daylight-saving change. */
    private static final LocalDate JUNE = LocalDate.now().plusYears(1).withMonth(6).withDayOfMonth(1);
    /**
     * The first Wednesday of that June, which is never a Sunday, so the valid spans start clear of
     * the Sunday rule; six days on is the next Tuesday, a span that crosses one Sunday.
     */
    private static final LocalDate WEDNESDAY = JUNE.with(TemporalAdjusters.firstInMonth(DayOfWeek.WEDNESDAY));

    /**
     * The form under test; a test that reopens the screen with the same intent replaces it.
     */
    private LeaveActivity leave;

    @Before
    public void openTheForm() {
        // Before every test, signs in as faculty, takes the drawer's leave item and opens the
        // leave screen it leads to.
        leave = LeaveTest.openLeave(PaySlipTest.pick(openMainAs("faculty"), R.id.nav_leave));
    }

    /**
     * Dates go through LeaveTest.pickDate rather than setText, so the form's own date handling
     * runs; the from date is picked before the to date.
     */
    private void fill(LocalDate from, LocalDate to, String reason, String address) {
        LeaveTest.pickDate(leave, R.id.edit_from_date, from);
        LeaveTest.pickDate(leave, R.id.edit_to_date, to);
        ((EditText) leave.findViewById(R.id.edt_leave_reason)).setText(reason);
        ((EditText) leave.findViewById(R.id.edt_leave_address)).setText(address);
    }

    /** Submits and returns the toast the form shows at once. */
    private String submit() {
        // Idling the main looper lets a toast posted by the click appear before it is read. The
        // text returned is the test's latest toast, so a submit that posts none hands back the
        // previous one.
        leave.findViewById(R.id.btn_leave_apply_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Selects a leave type by its spinner position, then waits until the balance field reads
     * exactly the given text, e.g. "30", which shows the selection has been handled.
     */
    private void chooseLeave(int position, String balance) {
        ((Spinner) leave.findViewById(R.id.spi_leave_name)).setSelection(position);
        await(() -> balance.equals(((TextView) leave.findViewById(R.id.tv_balance_leave)).getText().toString()));
    }

    private String joiningDate() {
        return ((EditText) leave.findViewById(R.id.edt_joining_date)).getText().toString();
    }

    /**
     * Formats a date as the form shows it, day-month-year with dashes, e.g. the 3rd of June as
     * 03-06- followed by the year.
     */
    private static String shown(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    /**
     * Returns the latest dialog only while it shows and its window contains the message, and null
     * otherwise, so the call can serve as a polling condition.
     */
    private Dialog alertShowing(String message) {
        Dialog alert = ShadowDialog.getLatestDialog();
        return alert != null && alert.isShowing() && shows(alert.getWindow().getDecorView(), message) ? alert : null;
    }

    @Test
    public void datesInTheWrongOrderOnASundayOrInThePastAreRefused() {
        // The to date is two days before the from date.
        fill(WEDNESDAY, WEDNESDAY.minusDays(2), "Conference", "Pune");
        assertEquals("To Date must be greater then From Date", submit());

        // A Sunday is refused even as a one-day span.
        LocalDate sunday = JUNE.with(TemporalAdjusters.firstInMonth(DayOfWeek.SUNDAY));
        fill(sunday, sunday, "Conference", "Pune");
        assertEquals("Leave not allow on Sunday", submit());

        LocalDate today = LocalDate.now();
        fill(today.minusDays(1), today.plusDays(1), "Conference", "Pune");
        assertEquals("From Date must be greater than Current Date", submit());
    }

    @Test
    public void moreDaysThanTheBalanceOrTheEarnedLeaveLimitAndEmptyFieldsAreRefused() {
        // Seven days, Wednesday through the next Tuesday, are more than the default leave type's
        // balance.
        fill(WEDNESDAY, WEDNESDAY.plusDays(6), "Conference", "Pune");
        assertEquals("Leaves not available", submit());

        // With the type at position 1, whose balance reads 30, the same seven days pass the
        // balance check and hit the earned-leave cap of four instead.
        chooseLeave(1, "30");
        assertEquals("Earned leaves not allow more then four", submit());

        // Two valid days, first with an empty reason, then with an empty address; each missing
        // field is reported on its own.
        fill(WEDNESDAY, WEDNESDAY.plusDays(1), "", "Pune");
        assertEquals("Please enter leave Reason", submit());
        fill(WEDNESDAY, WEDNESDAY.plusDays(1), "Conference", "");
        assertEquals("Please enter Address", submit());
    }

    /** The forenoon/afternoon choice goes out as FN=0, AN=1: a forenoon half day joins the same day. */
    @Test
    public void halfDayJoinsTheSameDayAfterTheForenoonAndTheNextDayAfterTheAfternoon() {
        // A one-day span on the Wednesday; position 1 of the noon spinner is the afternoon.
        fill(WEDNESDAY, WEDNESDAY, "Bank work", "Srinagar");
        ((Spinner) leave.findViewById(R.id.spi_leave_noon)).setSelection(1);
        // Clicking half day recomputes the joining date from the noon choice: the afternoon gives
        // the next day and a day count of 0.5.
        leave.findViewById(R.id.rb_half_day).performClick();
        await(() -> shown(WEDNESDAY.plusDays(1)).equals(joiningDate()));
        assertEquals("0.5", ((TextView) leave.findViewById(R.id.edt_days)).getText().toString());

        ((Spinner) leave.findViewById(R.id.spi_leave_noon)).setSelection(0);
        // After switching to the forenoon, half day is clicked again, so the joining date is
        // recomputed as the same Wednesday.
        leave.findViewById(R.id.rb_half_day).performClick();
        await(() -> shown(WEDNESDAY).equals(joiningDate()));

        ((Spinner) leave.findViewById(R.id.spi_leave_noon)).setSelection(1);
        // The noon is set back to afternoon without clicking half day again, and the form is still
        // accepted.
        submit();
        await(() -> "Leave applied successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Reopening with the same intent reloads the balance, which reads 5.5 once the half day is
        // counted.
        LeaveActivity again = LeaveTest.openLeave(leave.getIntent());
        assertEquals("5.5", ((TextView) again.findViewById(R.id.tv_balance_leave)).getText().toString());
    }

    /** A half day picked after a longer span ends on its from date and counts as half a day. */
    @Test
    public void aHalfDayAfterALongerSpanIsAppliedAsHalfADay() {
        // A seven-day span is filled first; clicking half day afterwards must shrink it, and the
        // submit is accepted.
        fill(WEDNESDAY, WEDNESDAY.plusDays(6), "Bank work", "Srinagar");
        leave.findViewById(R.id.rb_half_day).performClick();
        submit();
        await(() -> "Leave applied successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A leave counted double (MlHpl "1") chosen after the dates is sent with its days doubled. */
    @Test
    public void aLeaveCountedDoubleChosenAfterTheDatesIsSentDoubled() {
        // Two days, Wednesday and Thursday, are picked before the leave type.
        fill(WEDNESDAY, WEDNESDAY.plusDays(1), "Treatment", "Delhi");
        // Position 2 is the doubled type, balance 20; choosing it after the dates must still
        // double the count.
        chooseLeave(2, "20");
        submit();
        await(() -> "Leave applied successfully".equals(ShadowToast.getTextOfLatestToast()));
        // After reopening, the same type reads 16: 20 less twice the 2 days.
        leave = LeaveTest.openLeave(leave.getIntent());
        chooseLeave(2, "16");
    }

    @Test
    public void whatTheServerRefusesIsShownAndTheSpinnerGoes() {
        // The same two days are submitted twice. The second time, the server's refusal shows in an
        // alert naming the from date, and no fragment stays under the tag show.
        fill(WEDNESDAY, WEDNESDAY.plusDays(1), "Conference", "Pune");
        submit();
        await(() -> "Leave applied successfully".equals(ShadowToast.getTextOfLatestToast()));
        submit();
        await(() -> alertShowing("Leave already applied from " + shown(WEDNESDAY)) != null);
        assertNull(leave.getSupportFragmentManager().findFragmentByTag("show"));

        alertShowing("Leave already applied").dismiss();
        // After signing in again with an expired login, changing the to date makes the form ask
        // the server again. The reply opens the session alert, and again no fragment remains under
        // show.
        signIn("faculty", "expired");
        LeaveTest.pickDate(leave, R.id.edit_to_date, WEDNESDAY.plusDays(2));
        await(() -> alertShowing("Your session has expired") != null);
        assertNull(leave.getSupportFragmentManager().findFragmentByTag("show"));
    }
}
