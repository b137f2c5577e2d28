/*
 * Drives the stock verification screen under Robolectric against the server set up by the base
 * class. Each test calls open(), which picks the second year and the series ACC, then types
 * accession numbers, scans, previews and verifies through the helpers below. Those helpers read
 * state back from the views (grid cells and their colour, spinners, the progress fragment), from
 * shared preferences, from StockDao and, through reflection, from the server's stored
 * verifications. Each helper that clicks or selects calls await afterwards, and preview also waits
 * for a new grid adapter, so that the assertions see the screen after its reply.
 */
package com.melmetra.rfflibrary.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melmetra.ScreenTestBase;
import com.melmetra.rfflibrary.Colors;
import com.melmetra.rfflibrary.ViewIds;
import com.melmetra.rfflibrary.dao.StockDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class StockVerifyTest extends ScreenTestBase {


    /**
     * Set by open(); each test reads state only after calling it.
     */
    private StockVerifyActivity screen;
    /**
     * The year picked in open(). It is also the prefix of the preference key and the DAO lookup in
     * the first test.
     */
    private String year;

    /** Opens the screen, waits for the series and for the spinner to go, picks the year and series ACC. */
    private void open() {
        // setup() takes the activity through create, start and resume, so the screen has already
        // sent its first requests.
        screen = Robolectric.buildActivity(StockVerifyActivity.class).setup().get();
        // Waits until the series spinner holds more than its first item and the progress fragment
        // has gone, so the server's series list has arrived.
        await(() -> spinner(ViewIds.seriesSpinnerId).getCount() > 1 && !progressShown());
        // Position 1 is used, so the entry at position 0 is never picked as the year.
        year = spinner(ViewIds.yearSpinnerId).getItemAtPosition(1).toString();
        pick(ViewIds.yearSpinnerId, year);
        pick(ViewIds.seriesSpinnerId, "ACC");
    }

    private Spinner spinner(int id) {
        return screen.findViewById(id);
    }

    private void pick(int id, String item) {
        Spinner spinner = spinner(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(item)) {
                spinner.setSelection(i);
                // The condition is already true, so the wait ends at its first check.
                await(() -> true);
                return;
            }
        }
        // Fails the test at once, rather than leaving the spinner on its previous selection.
        throw new AssertionError(item + " is not in the spinner");
    }

    private boolean progressShown() {
        // The progress spinner is taken as shown while a fragment tagged with the activity's
        // simple name is attached.
        return screen.getSupportFragmentManager().findFragmentByTag(StockVerifyActivity.class.getSimpleName()) != null;
    }

    private void add(String numbers) {
        ((EditText) screen.findViewById(ViewIds.accessionInputId)).setText(numbers);
        click(ViewIds.saveButtonId);
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        await(() -> true);
    }

    /** Preview, until its reply has refilled the grid and the spinner went. */
    private void preview() {
        // The adapter is kept by identity. The wait below ends only when the reply installs a
        // different adapter object, not when the old one changes its contents.
        ListAdapter before = ((GridView) screen.findViewById(ViewIds.gridViewId)).getAdapter();
        click(ViewIds.previewButtonId);
        await(() -> ((GridView) screen.findViewById(ViewIds.gridViewId)).getAdapter() != before && !progressShown());
    }

    /** After a request: waits for the text and checks that the spinner went. */
    private void awaitReply(String text) {
        await(() -> shows(screen, text) && !progressShown());
    }

    /** Book number of each grid cell, with "+" when its cell has the present colour. */
    private List<String> grid() {
        ListAdapter adapter = ((GridView) screen.findViewById(ViewIds.gridViewId)).getAdapter();
        // Compared as a resolved ARGB int, so the cell background must be exactly this resource
        // colour to count as present.
        int present = screen.getResources().getColor(Colors.colorAvailable);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh cell, so no recycled view can
            // carry over an old background.
            View cell = adapter.getView(i, null, screen.findViewById(ViewIds.gridViewId));
            // The cast assumes a plain colour background. Any other drawable would fail the test
            // with a ClassCastException.
            int color = ((ColorDrawable) cell.findViewById(ViewIds.gridItemLayout).getBackground()).getColor();
            // A present copy of number 101 yields "+ACC/101", and an absent one yields "ACC/101".
            cells.add((color == present ? "+" : "") + ((android.widget.TextView) cell.findViewById(ViewIds.seriesCodeText)).getText());
        }
        return cells;
    }

    /** The verifications the server has stored (its records are package-private). */
    private JsonArray verifications() {
        try {
            // Looked up by reflection because the method is not accessible from this package.
            // setAccessible lifts that check.
            Method data = StandInServer.class.getDeclaredMethod("data");
            data.setAccessible(true);
            // Follows the path Stock → Verifications in the server's JSON. A missing key would
            // make the calls return null and fail with an exception.
            return ((JsonObject) data.invoke(server)).getAsJsonObject("Stock").getAsJsonArray("Verifications");
        } catch (ReflectiveOperationException e) {
            // Turns a renamed or missing method into a test failure instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void typedAndScannedCopiesArePreviewedAndVerified() {
        open();
        // An empty input is rejected with a message and adds no cell.
        add("");
        await(() -> shows(screen, "Enter accession number"));

        // The two comma-separated numbers become two cells, ACC/101 and ACC/103.
        add("101,103");
        // The permission is granted before the click, so the scanner activity is started rather
        // than a permission request.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(ViewIds.scanButtonId);
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(BarcodeScannerActivity.class.getName(), scan.getComponent().getClassName());
        // The scanned "acc102" is shown as "ACC102", uppercased and without the slash that typed
        // numbers get.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("CONTENT", "acc102"));
        await(() -> true);
        assertEquals(List.of("ACC/101", "ACC/103", "ACC102"), grid());
        assertTrue(shows(screen, "Total Books: 3"));
        // The preference stores only the typed numbers under "<year>-ACC". The scanned copy is not
        // in it.
        assertEquals("101,103", screen.getSharedPreferences("stock_pref", Context.MODE_PRIVATE).getString(year + "-ACC", null));

        preview();
        // The preview marks 101 and 102 as present and 103 as absent.
        assertEquals(List.of("+ACC/101", "ACC/103", "+ACC102"), grid());

        click(ViewIds.verifyButtonId);
        awaitReply("Stock verified: 2 copies");
        // Only the two present copies are sent, in grid order.
        assertEquals("[{\"SeriesCode\":\"ACC\",\"AccessionNumber\":101},{\"SeriesCode\":\"ACC\",\"AccessionNumber\":102}]",
                verifications().get(0).getAsJsonObject().get("Copies").toString());
        // A successful verify empties the grid, the total and the books stored for the year.
        assertEquals(List.of(), grid());
        assertTrue(shows(screen, "Total Books: 0"));
        assertTrue(new StockDao().getBooksByYear(year).isEmpty());
    }

    @Test
    public void verifyIsRefusedUntilPreviewFindsAPresentCopyAfterTheLastAddition() {
        open();
        add("101");
        // Verify before any preview is refused with a message.
        click(ViewIds.verifyButtonId);
        await(() -> shows(screen, "Please Verify Books"));

        preview();
        assertEquals(List.of("+ACC/101"), grid());
        add("102");
        // This verify follows an addition with no preview in between. Nothing is asserted on it,
        // and the verify after the next preview sends both copies.
        click(ViewIds.verifyButtonId);
        preview();
        click(ViewIds.verifyButtonId);
        awaitReply("Stock verified: 2 copies");
        // Exactly one verification is stored, so the refused verify sent nothing.
        assertEquals(1, verifications().size());

        // The server now reports both copies verified ("V"), so a new preview checks none of them.
        add("101,104");
        preview();
        // Neither cell is marked present, so the verify below has nothing to send, and the count
        // stays 1.
        assertEquals(List.of("ACC/101", "ACC/104"), grid());
        click(ViewIds.verifyButtonId);
        preview();
        assertEquals(1, verifications().size());
    }

    @Test
    public void offlineTheStoredSeriesAreUsed() {
        open();
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the second screen see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // A second screen is opened offline. It still lists ACC, which can only come from what the
        // first, online screen stored.
        open();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Internet not available"));
        add("101");
        // Typing still fills the grid without the server.
        assertEquals(List.of("ACC/101"), grid());
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(ViewIds.scanButtonId);
        // Scanning works offline too.
        assertEquals(BarcodeScannerActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void helpExplainsTheSteps() {
        open();
        shadowOf(screen).clickMenuItem(ViewIds.helpMenuItemId);
        Intent help = shadowOf(screen).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        // The help screen is built from the started intent, as the system would start it.
        Activity helpScreen = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        assertTrue(shows(helpScreen, "Tap Verify"));
    }
}
