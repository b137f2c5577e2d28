/*
 * Opens the student information screen from the drawer, reads its four tabs as lists of joined
 * texts, and follows a subject row to the attendance screen. `openStudentInformation` must run
 * first. `tab` selects a page, waits for its fragment's view and then for rows. `rows` and `texts`
 * turn each laid-out row into one string. The last test empties the stored courses through
 * `CourseDao`. It therefore reads the Subject tab without `tab`, whose wait for at least one row
 * cannot pass on an empty list.
 */
package com.melmetra.nitsr.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.melmetra.ScreenTestBase;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.adapter.TabPagerAdapter;
import com.melmetra.nitsr.model.Dao.CourseDao;
import com.melmetra.nitsr.viewImpl.fragments.ProgressDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Student information (four tabs, the Postal sections) and attendance by subject from the Subject tab. */
@Config(qualifiers = "w400dp-h1600dp") // tall enough to show every row
public class StudentInformationTest extends ScreenTestBase {


    /** Signs in, picks the drawer's personal details and opens what that starts. */
    private static StudentInformationActivity openStudentInformation(String username) {
        MainActivity main = openMainAs(username);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_personal_details, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        // Checks that the drawer started this screen before building the screen from that intent.
        assertEquals(StudentInformationActivity.class.getName(), next.getComponent().getClassName());
        StudentInformationActivity screen = Robolectric.buildActivity(StudentInformationActivity.class, next).setup().get();
        // The pager's adapter must exist before `tab` can cast it and ask it for pages.
        await(() -> ((ViewPager) screen.findViewById(R.id.vp_student_information)).getAdapter() != null);
        return screen;
    }

    /** Taps a tab and returns its list once shown. */
    private static RecyclerView tab(StudentInformationActivity screen, int position) {
        ((TabLayout) screen.findViewById(R.id.tl_student_information)).getTabAt(position).select();
        ViewPager pager = screen.findViewById(R.id.vp_student_information);
        // A page's fragment can exist before its view does, so the view is awaited first. Its root
        // is cast to RecyclerView, so that root must be the list itself.
        await(() -> ((TabPagerAdapter) pager.getAdapter()).getItem(position).getView() != null);
        RecyclerView list = (RecyclerView) ((TabPagerAdapter) pager.getAdapter()).getItem(position).getView();
        // The list is awaited until it has at least one child, since `rows` reads only the
        // children already laid out.
        await(() -> list.getChildCount() > 0);
        return list;
    }

    /** The texts of a list's rows, each row's texts joined by " | ". */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Only laid-out children are read, which is why the class asks for a tall screen in
        // `@Config`.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /**
     * A TextView gives its own text, and a ViewGroup joins its children's strings with " | ",
     * recursing. Any other view, or a group with no children, gives an empty string, since
     * `String.join` of an empty list is empty. So an attendance row whose last child has no text
     * ends in " | ", as in "1 | 02-02-2022 | 1 | Present | ".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        List<String> parts = new ArrayList<>();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                parts.add(texts(group.getChildAt(i)));
            }
        }
        return String.join(" | ", parts);
    }

    private static boolean progressShown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProgressDialogFragment);
    }

    @Test
    public void studentSeesPersonalContactPostalAndSubjectTabs() {
        StudentInformationActivity screen = openStudentInformation("student");
        assertFalse(progressShown(screen));
        // Index 6 is the seventh row of the personal tab.
        assertEquals("Date of Birth | 14-03-2001", rows(tab(screen, 0)).get(6));
        assertEquals("Email | aarav.sharma@nitsri.example", rows(tab(screen, 1)).get(1));
        assertEquals("Local Address", rows(tab(screen, 2)).get(0));
        assertEquals(Arrays.asList("CSE-601 | Compiler Design", "CSE-602 | Computer Networks"), rows(tab(screen, 3)));
    }

    @Test
    public void postalRowsAreGroupedByTypeUnderTheirTitles() {
        StudentInformationActivity screen = openStudentInformation("student");
        assertEquals(Arrays.asList("Local Address", "Address | Room 114, Jhelum Hostel", "City | Srinagar", "PIN | 190006",
                "Permanent Address", "Address | 12 Gandhi Nagar", "City | Jammu", "PIN | 180004",
                "Guardian Details", "Guardian | Rakesh Sharma", "Phone | 9419000002"), rows(tab(screen, 2)));
    }

    @Test
    public void aSubjectRowOpensThatCoursesAttendance() {
        StudentInformationActivity screen = openStudentInformation("student");
        // The first row of the Subject tab is CSE-601, Compiler Design, which the attendance
        // screen then shows.
        tab(screen, 3).getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AttendanceDetailActivity.class.getName(), next.getComponent().getClassName());
        AttendanceDetailActivity attendance = Robolectric.buildActivity(AttendanceDetailActivity.class, next).setup().get();
        await(() -> shows(attendance, "Aarav Sharma"));
        assertFalse(progressShown(attendance));
        assertEquals("CSE-VI", ((TextView) attendance.findViewById(R.id.tv_att_detail_semester_name)).getText().toString());
        assertEquals("Compiler Design", ((TextView) attendance.findViewById(R.id.tv_att_detail_course_name)).getText().toString());
        RecyclerView list = attendance.findViewById(R.id.rv_attendance_detail);
        await(() -> list.getChildCount() > 0);
        assertEquals(Arrays.asList("1 | 02-02-2022 | 1 | Present | ", "2 | 03-02-2022 | 2 | Absent | ",
                "3 | 07-02-2022 | 1 | Present | "), rows(list));
    }

    @Test
    public void theSubjectTabListsTheStoredCoursesForParentsAndNoneWhenNoneAreStored() {
        StudentInformationActivity parent = openStudentInformation("parent");
        assertEquals(Arrays.asList("CSE-601 | Compiler Design"), rows(tab(parent, 3)));

        StudentInformationActivity student = openStudentInformation("student");
        // The courses are deleted after the screen is built, so the tab is read back with nothing
        // stored.
        new CourseDao().deleteAllCourse();
        ((TabLayout) student.findViewById(R.id.tl_student_information)).getTabAt(3).select();
        TabPagerAdapter pages = (TabPagerAdapter) ((ViewPager) student.findViewById(R.id.vp_student_information)).getAdapter();
        await(() -> pages.getItem(3).getView() != null);
        // No rows are laid out, since no courses are stored.
        assertEquals(0, ((RecyclerView) pages.getItem(3).getView()).getChildCount());
    }
}
