/*
 * Opens result screens from the drawer as a student, parent or faculty user and reads back what
 * they list. open signs in and waits for the fragment in the navigation frame to have a view;
 * view, choices and rows then read that fragment only. Faculty type a registration number and
 * fetch its sessions first, while students and parents get stored sessions at once. progressShown
 * tells whether a progress dialog fragment is still attached after a load.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.melmetra.ScreenTestBase;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.viewImpl.activities.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Fees paid, external results and internal marks, opened from the drawer. */
@Config(qualifiers = "w400dp-h1600dp") // tall enough to show every row
public class StudentResultsTest extends ScreenTestBase {


    private MainActivity main;

    /** Signs in, then picks a drawer item on the main screen. */
    private void open(String username, int item) {
        main = openMainAs(username);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.navigation_frame).getView() != null);
    }

    private <T extends View> T view(int id) {
        // Looks up ids within the current fragment's view, so a second open in the same test reads
        // the new screen.
        return main.getSupportFragmentManager().findFragmentById(R.id.navigation_frame).getView().findViewById(id);
    }

    /** The items a spinner offers. */
    private List<String> choices(int spinner) {
        Spinner view = view(spinner);
        List<String> items = new ArrayList<>();
        // The adapter is checked on every pass, so a spinner with no adapter yet yields an empty
        // list, as for faculty before any lookup.
        for (int i = 0; view.getAdapter() != null && i < view.getAdapter().getCount(); i++) {
            items.add(view.getAdapter().getItem(i).toString());
        }
        return items;
    }

    /** Picks an item of a spinner by its text. */
    private void pick(int spinner, String item) {
        ((Spinner) view(spinner)).setSelection(choices(spinner).indexOf(item));
        await(() -> true);
    }

    private void click(int button) {
        view(button).performClick();
    }

    /** The texts of a list's rows, each row's texts joined by " | ". */
    private List<String> rows(int list) {
        RecyclerView view = view(list);
        // Waits for at least one row. Only rows laid out as children are read, which is why the
        // screen is configured tall.
        await(() -> view.getChildCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            rows.add(texts(view.getChildAt(i)));
        }
        return rows;
    }

    private static String texts(View view) {
        return shownTexts(view).stream().map(text -> text.getText().toString()).collect(Collectors.joining(" | "));
    }

    private boolean progressShown() {
        return main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProgressDialogFragment);
    }

    @Test
    public void feesPaidShowsOneCardPerReceipt() {
        open("student", R.id.nav_fees_paid);
        List<String> cards = rows(R.id.rv_fees);
        // Two receipts give two cards; the second card carries the receipt number row.
        assertEquals(2, cards.size());
        assertTrue(cards.get(1).contains("Receipt No | R-2021-0912"));
        assertFalse(progressShown());
    }

    @Test
    public void facultyLooksUpAStudentsExternalResult() {
        open("faculty", R.id.nav_exam_result);
        ((EditText) view(R.id.edt_result_reg_no)).setText("2020BECE014");
        // Sessions come from the server for the typed number. Two are offered, and picking 2021-22
        // loads its single semester.
        click(R.id.btn_get_result_session);
        await(() -> choices(R.id.spi_session).size() == 2);
        pick(R.id.spi_session, "2021-22");
        await(() -> choices(R.id.spi_semester).equals(Arrays.asList("Semester III")));
        click(R.id.btn_show_marks);
        await(() -> shows(main, "Zoya Bhat"));
        // Each list has one row per item: SGPA and result in the summary, and one row per course
        // with grade and credit in the detail.
        assertEquals(Arrays.asList("SGPA | 8.60", "Result | Pass"), rows(R.id.rv_result_summary));
        assertEquals(Arrays.asList("ECE-301 - Signals and Systems | Grade: | A+ | Credit: | 4",
                "ECE-302 - Analog Electronics | Grade: | A | Credit: | 3"), rows(R.id.rv_result_detail));
        assertFalse(progressShown());
    }

    @Test
    public void facultyLooksUpAStudentsInternalMarks() {
        open("faculty", R.id.nav_internal_mark);
        ((EditText) view(R.id.edt_internal_mark_reg_no)).setText("2020BECE014");
        click(R.id.btn_internal_mark_session_show);
        await(() -> choices(R.id.spi_internal_semester).equals(Arrays.asList("Semester IV")));
        click(R.id.btn_show_marks);
        await(() -> shows(main, "Zoya Bhat"));
        // Percentages show as whole numbers with one decimal: 25 of 30 is 83.3 and shows as 83.0%,
        // and 33 of 40 is 82.5 and also shows as 83.0%.
        assertEquals(Arrays.asList("ECE-401 - Digital Communication | Exam | Max | Obtained | % | Exam 1 | 30 | 21 | 70.0%"
                + " | Exam 2 | 30 | 25 | 83.0% | Exam 3 | 40 | 33 | 83.0%"), rows(R.id.rv_internal_mark));
        assertFalse(progressShown());
    }

    @Test
    public void anExamWithMaximumZeroShowsAsAbsent() {
        open("student", R.id.nav_internal_mark);
        click(R.id.btn_show_marks);
        await(() -> shows(main, "Aarav Sharma"));
        // Exam 3 of the first course and Exam 2 of the second show dashes in all three columns; 13
        // of 30 shows as 43.0%.
        assertEquals(Arrays.asList(
                "CSE-601 - Compiler Design | Exam | Max | Obtained | % | Exam 1 | 30 | 24 | 80.0% | Exam 2 | 30 | 27 | 90.0% | Exam 3 | - | - | -",
                "CSE-602 - Computer Networks | Exam | Max | Obtained | % | Exam 1 | 30 | 13 | 43.0% | Exam 2 | - | - | - | Exam 3 | 40 | 30 | 75.0%"),
                rows(R.id.rv_internal_mark));
    }

    @Test
    public void studentsAndParentsPickStoredSessionsOfTheScreensType() {
        // A parent's registration controls are hidden, and the session list holds only the stored
        // 2021-22 entry.
        open("parent", R.id.nav_internal_mark);
        assertEquals(View.GONE, view(R.id.rl_internal_registration_control).getVisibility());
        assertEquals(Arrays.asList("2021-22"), choices(R.id.spi_internal_session));

        // A second open in the same test. The student's exam-result screen hides the number field,
        // offers only 2020-21 and loads its semester without a click.
        open("student", R.id.nav_exam_result);
        assertEquals(View.GONE, view(R.id.edt_result_reg_no).getVisibility());
        assertEquals(Arrays.asList("2020-21"), choices(R.id.spi_session));
        await(() -> choices(R.id.spi_semester).equals(Arrays.asList("Semester V")));
        click(R.id.btn_show_marks);
        await(() -> shows(main, "CSE-501 - Operating Systems"));
    }

    @Test
    public void facultyIsRefusedWithoutARegistrationNumberOrSession() {
        open("faculty", R.id.nav_exam_result);
        // Before any lookup a faculty user has no sessions. Asking for sessions with no number,
        // and showing marks with no session, are each refused on screen; an unknown number gets
        // the server's message.
        assertEquals(Arrays.asList(), choices(R.id.spi_session));
        click(R.id.btn_get_result_session);
        await(() -> shows(main, "Please enter registration no"));
        click(R.id.btn_show_marks);
        await(() -> shows(main, "Session not available"));
        ((EditText) view(R.id.edt_result_reg_no)).setText("2099XYZ999");
        click(R.id.btn_get_result_session);
        await(() -> shows(main, "No student with registration no 2099XYZ999"));
        assertFalse(progressShown());
    }
}
