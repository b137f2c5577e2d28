/*
 * Checks the health screens under Robolectric: the prescription list and a prescription's detail
 * page, and the lab test list with its date filter and a test's report. `open` and `tap` assert
 * that a `ProgressDialogFragment` is present right after a request starts, and most tests assert
 * it is gone once the awaited text appears. `list` and `row` read the RecyclerView's laid-out
 * rows, and `inFull` checks that no text in a row is cut short. Tests sign in as different users,
 * and the assertions show which records each one has.
 */
package com.melmetra.nitsr.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.ScreenTestBase;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.viewImpl.fragments.ProgressDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Prescriptions, a prescription's detail, lab tests with their date filter, a lab test's detail. */
@Config(qualifiers = "h1600dp")
public class HealthTest extends ScreenTestBase {


    /** Opens the screen: its spinner is up while the request is under way (no reply is handled before it shows). */
    private static <T extends AppCompatActivity> T open(Class<T> screen) {
        // The lifecycle stops one step short of `setup()`, so the spinner is asserted before
        // `visible()` is called.
        ActivityController<T> controller = Robolectric.buildActivity(screen).create().start().postCreate(null).resume();
        assertTrue(spinning(controller.get()));
        return controller.visible().get();
    }

    /** Taps a row's view, and checks the detail's spinner is up before any reply is handled. */
    private static void tap(AppCompatActivity activity, View view) {
        view.performClick();
        // Committing pending fragment transactions makes whatever the click added visible to
        // `getFragments` before `spinning` looks.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(spinning(activity));
    }

    /** Whether a progress dialog is still up. */
    private static boolean spinning(AppCompatActivity activity) {
        // Returns on the first `ProgressDialogFragment` it finds. An activity with no fragments
        // gives false.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProgressDialogFragment) {
                return true;
            }
        }
        return false;
    }

    private static RecyclerView list(AppCompatActivity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    private static View row(AppCompatActivity activity, int position) {
        // `findViewHolderForAdapterPosition` returns null for a position that is not laid out, so
        // asking for such a row throws a NullPointerException. The tall screen set by `@Config`
        // gives the rows room to be laid out.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether each shown text of the view is as wide as its text, so none is cut. */
    private static boolean inFull(View view) {
        // The room is the width minus left and right padding. A 300 px view with 16 px padding on
        // each side leaves 268 px, so a text measuring 270 px fails. A view with no texts passes,
        // because `allMatch` on an empty stream is true.
        return shownTexts(view).stream().allMatch(text -> text.getWidth() - text.getTotalPaddingLeft()
                - text.getTotalPaddingRight() >= text.getPaint().measureText(text.getText().toString()));
    }

    @Test
    public void prescriptionsListOneRowPerVisit() {
        signIn("student");
        DoctorPrescriptionActivity screen = open(DoctorPrescriptionActivity.class);
        // The adapter is checked first, then that exactly two rows are laid out, one per visit.
        await(() -> list(screen).getAdapter() != null && list(screen).getChildCount() == 2);
        assertTrue(shows(row(screen, 0), "15/03/2022") && shows(row(screen, 0), "Fever and sore throat")
                && shows(row(screen, 0), "Inflamed tonsils"));
        assertTrue(shows(row(screen, 1), "02/05/2022") && shows(row(screen, 1), "Sprained left ankle"));
        assertTrue(inFull(row(screen, 0)) && inFull(row(screen, 1)));
        assertFalse(spinning(screen));
    }

    /** A visit whose date came empty is listed with its complaint and finding. */
    @Test
    public void aVisitWithoutADateIsStillListed() {
        signIn("staff");
        DoctorPrescriptionActivity screen = open(DoctorPrescriptionActivity.class);
        await(() -> list(screen).getChildCount() == 1);
        assertTrue(shows(row(screen, 0), "Lower back pain") && shows(row(screen, 0), "Paraspinal muscle spasm"));
    }

    @Test
    public void userWithoutRecordsIsToldSoOnBothScreens() {
        signIn("faculty");
        DoctorPrescriptionActivity prescriptions = open(DoctorPrescriptionActivity.class);
        // For a user without records, the prescription screen leaves the list without an adapter
        // and the lab screen hides its date filter. Each screen reports this in a toast.
        await(() -> "Doctor Prescription not available".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(list(prescriptions).getAdapter());
        LabDetailsActivity labs = open(LabDetailsActivity.class);
        await(() -> "No data found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, labs.findViewById(R.id.spi_date).getVisibility());
        assertFalse(spinning(prescriptions) || spinning(labs));
    }

    @Test
    public void refusedRequestShowsTheServersMessage() {
        // Signing in with a stale token makes the request fail. The screen must show the reply's
        // message and take its spinner down.
        signIn("student", "stale-token");
        DoctorPrescriptionActivity screen = open(DoctorPrescriptionActivity.class);
        await(() -> shows(screen, "Your session has expired, please log in again"));
        assertFalse(spinning(screen));
    }

    @Test
    public void viewShowsThePrescriptionAndBackReturnsToTheList() {
        signIn("student");
        DoctorPrescriptionActivity screen = open(DoctorPrescriptionActivity.class);
        await(() -> list(screen).getChildCount() == 2);
        tap(screen, row(screen, 0).findViewById(R.id.tv_view));
        // A one-element array lets the `await` lambda keep the fragment it found, since a lambda
        // cannot assign a local variable.
        Fragment[] detail = new Fragment[1];
        await(() -> (detail[0] = screen.getSupportFragmentManager().findFragmentByTag("DOC_PRESCRIPTION")) != null
                && shows(detail[0].getView(), "Amoxicillin 500 mg"));
        // `await` only passed once the fragment existed and its view showed the first drug, so
        // `page` is already filled in.
        View page = detail[0].getView();
        for (String text : new String[] {"XYZ/OPD/7001", "15/03/2022", "Aarav Sharma", "Dr. Farooq Ahmad", "101.2 F",
                "118/76", "Acute tonsillitis", "Warm saline gargles", "1 capsule three times a day", "DAYS",
                "Paracetamol 650 mg", "Total Leucocyte Count", "cells/cumm", "4000-11000"}) {
            assertTrue(text, shows(page, text));
        }
        assertFalse(spinning(screen));
        // Back pops the detail fragment. Once the tag is gone, the list's second visit shows
        // again.
        screen.getOnBackPressedDispatcher().onBackPressed();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("DOC_PRESCRIPTION") == null);
        assertTrue(shows(screen, "Sprained left ankle"));
    }

    @Test
    public void labTestsListEveryTestAndTheirDates() {
        signIn("student");
        LabDetailsActivity screen = open(LabDetailsActivity.class);
        await(() -> list(screen).getChildCount() == 3);
        Spinner dates = screen.findViewById(R.id.spi_date);
        assertEquals(View.VISIBLE, dates.getVisibility());
        // There are three entries with the two visit dates at positions 1 and 2, so position 0 is
        // not a date. Selecting it in the filter test brings back all three rows.
        assertEquals(3, dates.getCount());
        assertEquals("15/03/2022", dates.getItemAtPosition(1));
        assertEquals("02/05/2022", dates.getItemAtPosition(2));
        assertTrue(shows(row(screen, 1), "Throat Swab Culture") && shows(row(screen, 1), "Dr. Farooq Ahmad"));
        assertTrue(shows(row(screen, 2), "Serum Uric Acid") && shows(row(screen, 2), "No gout"));
        assertFalse(spinning(screen));
    }

    @Test
    public void pickingADateShowsOnlyThatDaysTests() {
        signIn("student");
        LabDetailsActivity screen = open(LabDetailsActivity.class);
        await(() -> list(screen).getChildCount() == 3);
        Spinner dates = screen.findViewById(R.id.spi_date);
        // Position 2 is 02/05/2022, which has one test. Position 1, 15/03/2022, has two.
        dates.setSelection(2);
        await(() -> list(screen).getChildCount() == 1);
        assertTrue(shows(row(screen, 0), "Serum Uric Acid"));
        dates.setSelection(1);
        await(() -> list(screen).getChildCount() == 2);
        assertTrue(shows(row(screen, 0), "Complete Blood Count") && shows(row(screen, 1), "Throat Swab Culture"));
        dates.setSelection(0);
        await(() -> list(screen).getChildCount() == 3);
    }

    @Test
    public void aCardShowsItsReportAndBackReturnsToTheCards() {
        signIn("student");
        LabDetailsActivity screen = open(LabDetailsActivity.class);
        await(() -> list(screen).getChildCount() == 3);
        // Row 1 is the Throat Swab Culture card.
        tap(screen, row(screen, 1).findViewById(R.id.card_view));
        Fragment[] detail = new Fragment[1];
        await(() -> (detail[0] = screen.getSupportFragmentManager().findFragmentByTag("LAB_FRAGMENT")) != null
                && shows(detail[0].getView(), "Microbiology"));
        View page = detail[0].getView();
        for (String text : new String[] {"Throat Swab Culture", "Aarav Sharma", "Dr. Farooq Ahmad", "Pathology",
                "Streptococcus pyogenes", "Isolated", "Not isolated", "Sensitive to amoxicillin",
                "Bacterial tonsillitis", "21", "Male"}) {
            assertTrue(text, shows(page, text));
        }
        assertFalse(spinning(screen));
        screen.getOnBackPressedDispatcher().onBackPressed();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("LAB_FRAGMENT") == null);
        // After Back, the list holds all three cards again.
        assertEquals(3, list(screen).getChildCount());
    }
}
