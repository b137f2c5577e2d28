/*
 * Opens the staff information screen from the drawer as a staff user. Once the employee code
 * appears, the designation and email rows must show too, and no fragment may remain under the tag
 * facultyInfo.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.material.navigation.NavigationView;
import com.melmetra.ScreenTestBase;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.viewImpl.activities.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h1200dp")
public class FacultyInformationTest extends ScreenTestBase {


    @Test
    public void staffInformationShowsTheSignedInEmployeesRows() {
        MainActivity main = openMainAs("staff");
        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_staff_info, 0);
        await(() -> shows(main, "NITS-S-3001"));
        assertTrue(shows(main, "Section Officer"));
        assertTrue(shows(main, "imran.lone@nitsri.ac.in"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("facultyInfo"));
    }
}
