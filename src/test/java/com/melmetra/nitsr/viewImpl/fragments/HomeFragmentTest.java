/*
 * Checks the home screen for each role and the profile photo. A student sees personal and course
 * rows. The photo is saved in the SP_USER_PHOTO preferences and shown both on home and in the
 * drawer header from one bitmap. A second start with a stale token shows the saved photo and
 * leaves no fragment under UserPhoto, the session dialog's tag, so no photo request was made.
 * Staff see their designation and no registration label.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.navigation.NavigationView;
import com.melmetra.ScreenTestBase;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.viewImpl.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Home: the user's details by role, and the photo fetched once from the server. */
public class HomeFragmentTest extends ScreenTestBase {


    private static SharedPreferences photos() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SP_USER_PHOTO", Context.MODE_PRIVATE);
    }

    private static ImageView headerPhoto(MainActivity main) {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.civ_drawer_student_photo);
    }

    @Test
    public void homeShowsTheStudentAndThePhotoFetchedOnce() {
        MainActivity main = openMainAs("student");
        for (String text : new String[] {"Aarav Sharma", "National Institute of Technology Srinagar", "2019BCSE001",
                "Computer Science and Engineering", "Semester VI"}) {
            assertTrue(text, shows(main, text));
        }
        // Waits until the photo store holds a non-empty entry under key 1001.
        await(() -> !photos().getString("1001", "").isEmpty());
        ImageView home = main.findViewById(R.id.iv_home_profile);
        assertEquals(View.VISIBLE, home.getVisibility());
        // Both views hold the same Bitmap object, so home and header share one decoded image.
        assertSame(((BitmapDrawable) home.getDrawable()).getBitmap(),
                ((BitmapDrawable) headerPhoto(main).getDrawable()).getBitmap());

        // Kept: the next start shows it from the store without asking (a stale token would get a 401).
        signIn("student", "stale");
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits half a second of wall time, long enough for a reply to come back had a request
        // been made.
        long settled = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > settled);
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_home_profile).getVisibility());
        assertTrue(headerPhoto(again).getDrawable() instanceof BitmapDrawable);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("UserPhoto"));
    }

    @Test
    public void otherRolesSeeTheirDesignationInsteadOfStudentDetails() {
        MainActivity main = openMainAs("staff");
        assertTrue(shows(main, "Imran Lone"));
        assertTrue(shows(main, "Section Officer"));
        assertFalse(shows(main, main.getString(R.string.frag_lbl_registration_no)));
    }
}
