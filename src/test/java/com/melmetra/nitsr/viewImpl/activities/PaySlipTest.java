/*
 * Opens the pay slip from the faculty user's drawer. It checks the net pay, the three tabs and the
 * deductions total, and that no fragment tagged "progress" is left. `pick` is also called from
 * `LeaveTest`, which reaches the Leave screen the same way.
 */
package com.melmetra.nitsr.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.melmetra.ScreenTestBase;
import com.melmetra.nitsr.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** A tall screen, so that every row of a tab is laid out. */
@Config(qualifiers = "h1200dp")
public class PaySlipTest extends ScreenTestBase {


    /** Picks a drawer item of the main screen and returns the activity it starts. */
    public static Intent pick(MainActivity main, int item) {
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // The item must be visible before it is fired, so a role that hides it fails here. The
        // returned intent is the one the item started, or null if none.
        assertTrue(drawer.getMenu().findItem(item).isVisible());
        drawer.getMenu().performIdentifierAction(item, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void paySlipShowsTheEmployeesThreeSectionsWithTheTotals() {
        Intent intent = pick(openMainAs("faculty"), R.id.nav_employee_payslip);
        PaySlipActivity paySlip = Robolectric.buildActivity(PaySlipActivity.class, intent).setup().get();
        await(() -> shows(paySlip, "Net Pay"));
        assertTrue(shows(paySlip, "91749"));
        TabLayout tabs = paySlip.findViewById(R.id.tab_layout_pay_slip);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Deductions", tabs.getTabAt(2).getText().toString());
        // `getTabAt` is zero-based, so 2 is the third tab, Deductions.
        tabs.getTabAt(2).select();
        await(() -> shows(paySlip, "Total Deductions"));
        assertTrue(shows(paySlip, "18646"));
        assertNull(paySlip.getSupportFragmentManager().findFragmentByTag("progress"));
    }
}
