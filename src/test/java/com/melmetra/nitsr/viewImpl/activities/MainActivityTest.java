/*
 * Exercises the main screen's navigation drawer under Robolectric for each role the tests sign in
 * as. `pick` fires a menu item and commits the fragment change, after which `shown` reads the
 * fragment in the navigation frame. `startedScreen` reads the next activity an item launched.
 * `visible` tells an item that is hidden apart from one the role's menu lacks. The tests cover the
 * drawer header, which items each role sees, where each item leads, Back, and the logout dialog
 * with both of its outcomes.
 */
package com.melmetra.nitsr.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.melmetra.ScreenTestBase;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.viewImpl.fragments.ChangePasswordFragment;
import com.melmetra.nitsr.viewImpl.fragments.ExternalMarksFragment;
import com.melmetra.nitsr.viewImpl.fragments.FacultyInformationFragment;
import com.melmetra.nitsr.viewImpl.fragments.HomeFragment;
import com.melmetra.nitsr.viewImpl.fragments.InternalMarksFragment;
import com.melmetra.rfflibrary.OpacActivity;
import com.melmetra.rfflibrary.viewImpl.activities.LibrarianActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: its drawer (header, the role's menu, the features) and Back, and logging out. */
public class MainActivityTest extends ScreenTestBase {


    private static void pick(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Committing pending transactions lets `shown` read the fragment the item swapped in right
        // away.
        main.getSupportFragmentManager().executePendingTransactions();
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.navigation_frame);
    }

    /** The menu item's visibility, or null when the role's menu lacks it. */
    private static Boolean visible(MainActivity main, int item) {
        android.view.MenuItem menuItem = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(item);
        // Null means the role's menu has no such item. False means the item is there but hidden,
        // which `anItemWhoseFeatureIsOffIsHidden` relies on.
        return menuItem == null ? null : menuItem.isVisible();
    }

    private static String startedScreen(MainActivity main) {
        // `getNextStartedActivity` takes the intent off Robolectric's queue, so each call returns
        // the next launch. If nothing was launched it returns null, and this line throws.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theDrawerShowsTheUserAndOpensEachScreenAndBackLeadsHome() {
        MainActivity main = openMainAs("student");
        NavigationView drawer = main.findViewById(R.id.nav_view);
        assertEquals("Aarav Sharma", ((TextView) drawer.getHeaderView(0).findViewById(R.id.tv_drawer_text_name)).getText().toString());
        assertTrue(shown(main) instanceof HomeFragment);

        pick(main, R.id.nav_change_password);
        assertTrue(shown(main) instanceof ChangePasswordFragment);
        main.onBackPressed();
        // Back from a drawer fragment returns to `HomeFragment` once the pop is committed.
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown(main) instanceof HomeFragment);

        pick(main, R.id.nav_personal_details);
        assertEquals(StudentInformationActivity.class.getName(), startedScreen(main));

        // Back on the home fragment shows the logout dialog rather than closing the screen.
        main.onBackPressed();
        AlertDialog logout = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(logout.isShowing());
    }

    @Test
    public void theMenuFollowsTheRole() {
        MainActivity student = openMainAs("student");
        assertEquals(true, visible(student, R.id.nav_fees_paid));
        assertNull(visible(student, R.id.nav_staff_info));

        MainActivity parent = openMainAs("parent");
        assertEquals(true, visible(parent, R.id.nav_personal_details));
        assertNull(visible(parent, R.id.nav_employee_payslip));

        MainActivity faculty = openMainAs("faculty");
        for (int item : new int[] {R.id.nav_home, R.id.nav_staff_info, R.id.nav_exam_result, R.id.nav_employee_payslip,
                R.id.nav_library, R.id.nav_opac, R.id.nav_doctor_prescription, R.id.nav_lab_test, R.id.nav_change_password}) {
            // `assertEquals(true, ...)` compares against the boxed Boolean, so an absent item
            // (null) fails just as a hidden one (false) does.
            assertEquals(true, visible(faculty, item));
        }
        assertNull(visible(faculty, R.id.nav_personal_details));

        MainActivity staff = openMainAs("staff");
        assertEquals(true, visible(staff, R.id.nav_employee_payslip));
        assertEquals(true, visible(staff, R.id.nav_library));
        assertNull(visible(staff, R.id.nav_exam_result));
        assertNull(visible(staff, R.id.nav_opac));
    }

    @Test
    public void anItemWhoseFeatureIsOffIsHidden() {
        MainActivity parent = openMainAs("parent"); // feature 7 (fees paid) is off for the parent
        assertEquals(false, visible(parent, R.id.nav_fees_paid));
        assertEquals(true, visible(parent, R.id.nav_exam_result));
    }

    @Test
    public void eachItemOpensItsScreen() {
        MainActivity main = openMainAs("faculty");
        pick(main, R.id.nav_staff_info);
        assertTrue(shown(main) instanceof FacultyInformationFragment);
        pick(main, R.id.nav_exam_result);
        assertTrue(shown(main) instanceof ExternalMarksFragment);
        pick(main, R.id.nav_internal_mark);
        assertTrue(shown(main) instanceof InternalMarksFragment);
        pick(main, R.id.nav_home);
        assertTrue(shown(main) instanceof HomeFragment);
        pick(main, R.id.nav_employee_payslip);
        // Items that launch activities are checked in launch order, each `startedScreen` call
        // taking one intent off the queue.
        assertEquals(PaySlipActivity.class.getName(), startedScreen(main));
        pick(main, R.id.nav_doctor_prescription);
        assertEquals(DoctorPrescriptionActivity.class.getName(), startedScreen(main));
        pick(main, R.id.nav_lab_test);
        assertEquals(LabDetailsActivity.class.getName(), startedScreen(main));
        pick(main, R.id.nav_library);
        assertEquals(LibrarianActivity.class.getName(), startedScreen(main));
        pick(main, R.id.nav_opac);
        Intent opac = shadowOf(main).getNextStartedActivity();
        assertEquals(OpacActivity.class.getName(), opac.getComponent().getClassName());
        // The OPAC intent carries the user's id as `USER_ID`, here 2001 for the faculty user.
        assertEquals("2001", opac.getStringExtra("USER_ID"));
    }

    @Test
    public void logoutAsksFirstThenClearsTheUserAndOpensLogin() {
        MainActivity main = openMainAs("student");
        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getHeaderView(0).findViewById(R.id.iv_drawer_log_out).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The buttons are drawn in the primary colour, so they stand out from the dialog's white.
        assertEquals(main.getColor(R.color.colorPrimary), ask.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());
        assertEquals(main.getColor(R.color.colorPrimary), ask.getButton(DialogInterface.BUTTON_NEGATIVE).getCurrentTextColor());
        // Cancelling must dismiss the dialog and keep both the activity and the stored user.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(main.isFinishing());
        assertNotNull(new UserInformationDao().getUserInfo());

        drawer.getHeaderView(0).findViewById(R.id.iv_drawer_log_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work of the confirm click. After it, Login has been started, this screen
        // is finishing and the stored user is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), startedScreen(main));
        assertTrue(main.isFinishing());
        assertNull(new UserInformationDao().getUserInfo());
    }
}
