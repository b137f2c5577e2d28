/*
 * Exercises the catalogue search screen, the title detail and the status graphs against the test
 * server's books. search reuses one FilterBooksActivity per test: it chooses a filter option on
 * the sheet by its visible title and then searches the typed text. results counts the items in the
 * list's adapter. Server replies arrive later, so assertions wait on visible text, a toast or the
 * result count before checking.
 */
package com.melmetra.rfflibrary.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.ScreenTestBase;
import com.melmetra.rfflibrary.R;
import com.melmetra.rfflibrary.ViewIds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.PieChartView;

/** OPAC search, book detail and graphs. */
public class OpacSearchTest extends ScreenTestBase {

    /**
     * Created by the first search call and reused by later ones in the same test.
     */
    private FilterBooksActivity search;

    /** Picks an option on the filter sheet, types the text and taps Search. */
    private void search(String option, String text) {
        if (search == null) {
            search = Robolectric.buildActivity(FilterBooksActivity.class).setup().get();
        }
        search.findViewById(ViewIds.filterButtonId).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Idling lets the sheet's list lay out its rows before they are scanned.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = sheet.findViewById(ViewIds.recyclerViewId);
        // Each laid-out row whose title equals the option is tapped; if none matches, the label
        // assertion below fails.
        for (int i = 0; i < options.getChildCount(); i++) {
            View row = options.getChildAt(i);
            if (((TextView) row.findViewById(ViewIds.filterTitle)).getText().toString().equals(option)) {
                row.findViewById(ViewIds.filterContainer).performClick();
            }
        }
        assertEquals("Filter with " + option, ((TextView) search.findViewById(ViewIds.filterLabelId)).getText().toString());
        ((EditText) search.findViewById(ViewIds.searchInputId)).setText(text);
        search.findViewById(ViewIds.searchButtonId).performClick();
    }

    private int results() {
        RecyclerView list = search.findViewById(ViewIds.recyclerViewId);
        // A list with no adapter yet counts as zero results.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchByAuthorListsTheMatchingTitles() {
        // The lower-case text tanenbaum still finds the one matching title.
        search("Author", "tanenbaum");
        await(() -> shows(search, "Computer Networks"));
        assertEquals(1, results());
        assertTrue(shows(search, "2010"));
        assertTrue(shows(search, "AVAILABLE"));
        assertNull(search.getSupportFragmentManager().findFragmentByTag("Filter"));
    }

    @Test
    public void eachFilterOptionSearchesItsOwnField() {
        search("Publisher", "pearson");
        await(() -> shows(search, "Compilers"));
        assertEquals(2, results());
        // The same text under Title finds nothing, shown by a toast and zero results, so each
        // option searches its own field.
        search("Title", "pearson");
        awaitToast("No data found");
        assertEquals(0, results());
        search("Subject", "mathematics");
        await(() -> shows(search, "Higher Engineering Mathematics"));
        assertEquals(1, results());
        search("Keyword", "dragon");
        await(() -> shows(search, "Compilers: Principles, Techniques, & Tools"));
        assertEquals(1, results());
    }

    @Test
    public void voiceSearchSearchesTheSpokenText() {
        search = Robolectric.buildActivity(FilterBooksActivity.class).setup().get();
        search.findViewById(ViewIds.voiceButtonId).performClick();
        // The voice button asks for speech recognition; the recognised phrase handed back is
        // searched as if it had been typed.
        Intent asked = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        ArrayList<String> spoken = new ArrayList<>();
        spoken.add("fluid mechanics");
        shadowOf(search).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, spoken));
        await(() -> shows(search, "Frank M. White"));
        assertEquals(1, results());
    }

    @Test
    @Config(qualifiers = "h1000dp")   // room for both copies under the card
    public void aResultRowOpensTheTitleWithItsCopiesAndClaim() {
        search("Title", "computer networks");
        await(() -> results() == 1);
        RecyclerView list = search.findViewById(ViewIds.recyclerViewId);
        // Tapping the card starts the detail screen, and the started intent is used to build that
        // screen by hand, since Robolectric only records it.
        list.getChildAt(0).findViewById(ViewIds.itemCard).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        FilterBooksDetailActivity detail = Robolectric.buildActivity(FilterBooksDetailActivity.class, opened).setup().get();
        await(() -> shows(detail, "9780132126953"));
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("Filter"));
        assertTrue(shows(detail, "Andrew S. Tanenbaum"));
        RecyclerView copies = detail.findViewById(ViewIds.copiesRecyclerId);
        assertEquals(2, copies.getAdapter().getItemCount());
        // Copy 1003 is claimed and shows the claimant and a date, while the other copy is
        // AVAILABLE with no claimant.
        View claimed = copies.getChildAt(0);
        assertTrue(shows(claimed, "1003"));
        assertTrue(shows(claimed, "CLAIM"));
        assertTrue(shows(claimed, "Aarav Sharma"));
        assertTrue(shows(claimed, "01/01/2025"));
        View free = copies.getChildAt(1);
        assertTrue(shows(free, "AVAILABLE"));
        assertFalse(shows(free, "Aarav Sharma"));

        // The call number and description stay hidden until expand and hide again on collapse.
        assertFalse(shows(detail, "004.6 TAN"));
        detail.findViewById(ViewIds.expandButtonId).performClick();
        assertTrue(shows(detail, "004.6 TAN"));
        assertTrue(shows(detail, "Networks layer by layer"));
        detail.findViewById(ViewIds.collapseButtonId).performClick();
        assertFalse(shows(detail, "004.6 TAN"));
    }

    @Test
    public void graphsCountTheCopiesByStatusAndSwitchCharts() {
        GraphActivity graph = Robolectric.buildActivity(GraphActivity.class).setup().get();
        // The test waits until the pie fragment is added, and idling then lets the chart take its
        // slices.
        await(() -> graph.getSupportFragmentManager().findFragmentByTag("PIE_FRAGMENT") != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(graph.getSupportFragmentManager().findFragmentByTag("Graph"));
        PieChartView pie = graph.findViewById(ViewIds.pieChart);
        ArrayList<String> labels = new ArrayList<>();
        for (SliceValue slice : pie.getPieChartData().getValues()) {
            labels.add(new String(slice.getLabelAsChars()));
        }
        // Each slice label is a status with its count: 3 issued, 1 written off, 5 present and 1
        // not to issue, ten copies in all.
        assertTrue(labels.containsAll(java.util.Arrays.asList("Issued 3", "WriteOff 1", "Present 5", "NotToIssue 1")));

        graph.findViewById(R.id.libColumnChartButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(graph.getSupportFragmentManager().findFragmentByTag("PIE_FRAGMENT"));
        ColumnChartView columns = graph.findViewById(ViewIds.column_chart);
        // The column chart replaces the pie, and it has four columns.
        assertEquals(4, columns.getColumnChartData().getColumns().size());
    }

    @Test
    public void switchingChartsBeforeAnyDataDrawsNothing() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, switching to either chart must leave the graph container without
        // a fragment.
        shadowOf(network).setActiveNetworkInfo(null);
        GraphActivity graph = Robolectric.buildActivity(GraphActivity.class).setup().get();
        graph.findViewById(R.id.libColumnChartButton).performClick();
        graph.findViewById(ViewIds.defaultChartButtonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(graph.getSupportFragmentManager().findFragmentById(ViewIds.graphContainerId));
    }

    @Test
    public void theDetailCountsTheAvailableCopiesApartFromAllCopies() {
        // Of the title's two copies one is issued.
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), FilterBooksDetailActivity.class).putExtra("TitleNo", "102");
        FilterBooksDetailActivity detail = Robolectric.buildActivity(FilterBooksDetailActivity.class, opened).setup().get();
        await(() -> shows(detail, "9780132126953"));
        assertEquals("2", ((TextView) detail.findViewById(ViewIds.copiesTextId)).getText().toString());
        assertEquals("1", ((TextView) detail.findViewById(ViewIds.availableCopiesTextId)).getText().toString());
    }
}
