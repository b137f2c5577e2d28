/*
 * Applies for casual leave as the faculty user and checks the results. `openLeave` builds the
 * Leave screen from the intent the drawer started and waits for its two tabs. `pickDate` sets a
 * date field through the picker dialog. The test reads the balance and picks a span. It waits for
 * the joining date and day count the screen works out, then submits. Finally it opens the screen
 * again from the same intent to see the lowered balance and the pending entry.
 */
package com.melmetra.nitsr.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.melmetra.ScreenTestBase;
import com.melmetra.nitsr.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@Config(qualifiers = "h1200dp")
public class LeaveTest extends ScreenTestBase {


    /** Opens the Leave screen from the drawer and waits for its tabs. */
    public static LeaveActivity openLeave(Intent fromDrawer) {
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class, fromDrawer).setup().get();
        await(() -> ((TabLayout) leave.findViewById(R.id.tab_layout)).getTabCount() == 2 && shows(leave, "CASUAL LEAVE"));
        return leave;
    }

    /** Taps a date field and sets the date in the picker it opens. */
    public static void pickDate(LeaveActivity leave, int field, LocalDate date) {
        leave.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // `LocalDate` months run 1 to 12 while the picker's run 0 to 11, so December is passed as
        // 11.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A span in the December of next year: its joining date falls past Christmas (a holiday). */
    @Test
    public void appliedLeaveIsListedAsPendingAndCountsAgainstTheBalance() {
        Intent toLeave = PaySlipTest.pick(openMainAs("faculty"), R.id.nav_leave);
        LeaveActivity leave = openLeave(toLeave);
        assertEquals("6", ((TextView) leave.findViewById(R.id.tv_balance_leave)).getText().toString());

        // Using next year keeps the whole span after today, whatever the current date is.
        int year = LocalDate.now().getYear() + 1;
        pickDate(leave, R.id.edit_from_date, LocalDate.of(year, 12, 22));
        pickDate(leave, R.id.edit_to_date, LocalDate.of(year, 12, 24));
        LocalDate joining = LocalDate.of(year, 12, 26);
        // The expected joining date is 26 December, the day after the holiday that follows the
        // span. If the 26th falls on a Sunday, it moves to the 27th.
        if (joining.getDayOfWeek() == DayOfWeek.SUNDAY) {
            joining = joining.plusDays(1);
        }
        String shown = joining.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        await(() -> ((EditText) leave.findViewById(R.id.edt_joining_date)).getText().toString().equals(shown));
        // 22 to 24 December, counted inclusively, gives 3 days.
        assertEquals("3", ((TextView) leave.findViewById(R.id.edt_days)).getText().toString());

        ((EditText) leave.findViewById(R.id.edt_leave_reason)).setText("Family wedding");
        ((EditText) leave.findViewById(R.id.edt_leave_address)).setText("Chennai");
        leave.findViewById(R.id.btn_leave_apply_submit).performClick();
        await(() -> "Leave applied successfully".equals(ShadowToast.getTextOfLatestToast()));
        // No fragment tagged "show" is left once the success toast has appeared.
        assertNull(leave.getSupportFragmentManager().findFragmentByTag("show"));

        LeaveActivity again = openLeave(toLeave);
        // The balance drops from 6 by the 3 days applied for.
        assertEquals("3", ((TextView) again.findViewById(R.id.tv_balance_leave)).getText().toString());
        ((TabLayout) again.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The second tab lists sanction status. It is expected to hold two entries, with "Pending"
        // shown among them.
        await(() -> ((ListView) again.findViewById(R.id.lv_sanction_status)).getCount() == 2 && shows(again, "Pending"));
        assertNull(again.getSupportFragmentManager().findFragmentByTag("leaveActivity"));
    }
}
