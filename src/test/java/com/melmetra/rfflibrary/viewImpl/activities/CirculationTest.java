/*
 * Drives the librarian's circulation screen end to end under Robolectric against the test server.
 * Each test starts from a freshly set-up LibraryFormHolderActivity with camera and storage
 * permissions granted and looks a borrower up by ticket. It then moves through the issue, cart,
 * return and re-issue fragments by clicking views and idling the main looper. Server replies
 * arrive later, so steps that depend on them go through await with says or noSpinner, which count
 * a step as done only when no CustomDialogFragment dialog is showing. Results are checked on
 * screen and in the server's stored Issues records, which are read by reflection.
 */
package com.melmetra.rfflibrary.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.melmetra.ScreenTestBase;
import com.melmetra.rfflibrary.R;
import com.melmetra.rfflibrary.ViewIds;
import com.melmetra.rfflibrary.model2.IssuedBook;
import com.melmetra.rfflibrary.Utils.BadgeDrawable;
import com.melmetra.rfflibrary.viewImpl.fragments.BookIssueFragment;
import com.melmetra.rfflibrary.viewImpl.fragments.BookIssueFragment3;
import com.melmetra.rfflibrary.viewImpl.fragments.CustomDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** The librarian's circulation screen: borrower lookup, issue with the cart, return, re-issue, scans. */
public class CirculationTest extends ScreenTestBase {


    /**
     * Kept so that leaveScreen can take the same activity through pause, stop and destroy after
     * each test.
     */
    private ActivityController<LibraryFormHolderActivity> controller;
    private LibraryFormHolderActivity holder;

    @Before
    public void openScreen() {
        // Both permissions are granted before setup so the scan buttons start the scanner; one
        // test denies storage afterwards to show that the camera alone is enough.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller = Robolectric.buildActivity(LibraryFormHolderActivity.class).setup();
        holder = controller.get();
    }

    @After
    public void leaveScreen() {
        // Tears the activity down in lifecycle order after every test.
        controller.pause().stop().destroy();
    }

    /**
     * Types the ticket into the lookup field and taps the lookup view; the reply comes later, so
     * callers await its effect.
     */
    private void lookUp(String ticket) {
        ((EditText) holder.findViewById(R.id.et_bt_name)).setText(ticket);
        holder.findViewById(R.id.face_detail).performClick();
    }

    private BookIssueFragment3 student() {
        // The borrower fragment is found by its tag LIB_STUDENT, and the result is null if no
        // fragment with that tag is added.
        return (BookIssueFragment3) holder.getSupportFragmentManager().findFragmentByTag("LIB_STUDENT");
    }

    /** The borrower's issued copies as the screen holds them after a fresh lookup of the ticket. */
    private List<IssuedBook> issuedAfterLookUp(String ticket) {
        // Pops back to the lookup fragment first so that the lookup field and view are on screen.
        backToLookUp();
        // Clearing the list first makes the await below wait for the new reply instead of passing
        // at once on the list from an earlier lookup.
        student().setBorrowedItems(null);
        lookUp(ticket);
        // The details card must also be visible before the list is read.
        await(() -> student().getBorrowedItems() != null && holder.findViewById(R.id.bookDetailsCard).getVisibility() == View.VISIBLE);
        return student().getBorrowedItems();
    }

    private void backToLookUp() {
        // popBackStackImmediate returns false once the back stack is empty, which ends the loop;
        // idling the main looper after each pop lets that fragment's posted work run before the
        // next pop.
        while (holder.getSupportFragmentManager().popBackStackImmediate()) {
            shadowOf(holder.getMainLooper()).idle();
        }
    }

    /**
     * Returns the first copy whose accession number matches, or null when none does, which lets
     * tests assert that a returned copy is gone.
     */
    private static IssuedBook copy(List<IssuedBook> books, String accessionNumber) {
        for (IssuedBook book : books) {
            if (book.getAccessionNumber().equals(accessionNumber)) {
                return book;
            }
        }
        return null;
    }

    /** Whether the latest dialog is showing this text, once the reply has come and no spinner stays. */
    private boolean says(String text) {
        // Only the most recent dialog is examined, so an older dialog with the same text does not
        // count.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text) && noSpinner();
    }

    private boolean noSpinner() {
        // Scans every fragment in the manager; any CustomDialogFragment whose dialog exists and is
        // showing counts as a spinner, and false is returned.
        for (Fragment fragment : holder.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CustomDialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return false;
            }
        }
        return true;
    }

    /** The server's stored Issues record with this id. */
    private static JsonObject issueRecord(int id) {
        try {
            // data is a private method of the server class, so it is looked up and made accessible
            // by reflection; the server instance comes from the test base.
            Method data = StandInServer.class.getDeclaredMethod("data");
            data.setAccessible(true);
            // Walks Library.Issues and matches CirculationIssueReturnId, returning null when no
            // record has that id; a reflection failure becomes an AssertionError so the test
            // fails.
            for (JsonElement issue : ((JsonObject) data.invoke(server)).getAsJsonObject("Library").getAsJsonArray("Issues")) {
                if (issue.getAsJsonObject().get("CirculationIssueReturnId").getAsInt() == id) {
                    return issue.getAsJsonObject();
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private MenuItem menuItem(int id) {
        // The toolbar menu is looked up on each call, so the item's visibility reflects the menu
        // as it now stands.
        return ((Toolbar) holder.findViewById(ViewIds.toolbarId)).getMenu().findItem(id);
    }

    private void pick(int id) {
        ((Toolbar) holder.findViewById(ViewIds.toolbarId)).getMenu().performIdentifierAction(id, 0);
        // Idling lets the fragment transaction started by the menu action complete before the
        // caller reads the screen.
        shadowOf(holder.getMainLooper()).idle();
    }

    private View row(int position) {
        RecyclerView list = holder.findViewById(ViewIds.recyclerBooks);
        // RecyclerView binds rows only after a layout pass, so the list is measured and laid out
        // at 1000 by 4000 pixels first; a position with no bound holder makes
        // findViewHolderForAdapterPosition return null and this method throw.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Looks up the faculty borrower and opens the Issue screen with a copy of the ACC series found. */
    /** Looks up the ticket and opens the list of its copies to return. */
    private void openReturnsOf(String ticket) {
        lookUp(ticket);
        await(() -> student().getBorrowedItems() != null);
        // menu_blue is tapped only after the borrower's items have arrived.
        holder.findViewById(R.id.menu_blue).performClick();
        shadowOf(holder.getMainLooper()).idle();
    }

    private BookIssueFragment findForIssue(String ticket, String accessionNumber) {
        lookUp(ticket);
        await(() -> student().getBorrowedItems() != null);
        // menu_red opens the issue fragment, tagged BOOK_FRAG, which the caller keeps to read the
        // cart.
        holder.findViewById(R.id.menu_red).performClick();
        shadowOf(holder.getMainLooper()).idle();
        BookIssueFragment issue = (BookIssueFragment) holder.getSupportFragmentManager().findFragmentByTag("BOOK_FRAG");
        search(accessionNumber);
        return issue;
    }

    private void search(String accessionNumber) {
        ((Spinner) holder.findViewById(ViewIds.seriesSpinner)).setSelection(1);
        ((EditText) holder.findViewById(ViewIds.accessionInput)).setText(accessionNumber);
        // The second entry of the series spinner is selected and the number typed before the
        // search tap; the await ends when the result card is visible and no dialog fragment is
        // showing.
        holder.findViewById(ViewIds.searchIcon).performClick();
        await(() -> holder.findViewById(ViewIds.resultCard).getVisibility() == View.VISIBLE && noSpinner());
    }

    private static String inDays(int days) {
        // Adds the given number of days to now and formats the date as dd/MM/yyyy in the default
        // locale, so inDays(0) is today and inDays(30) the due date the screen is expected to set.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.getTime());
    }

    @Test
    public void typedTicketShowsTheBorrowerAndAnUnknownOrEmptyOneIsRefused() {
        // Tapping this field shows a date picker, which is dismissed so that later dialogs are the
        // latest ones.
        holder.findViewById(R.id.et_file_name).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        lookUp("2001");
        holder.getSupportFragmentManager().executePendingTransactions();
        // Right after the tap, with pending transactions run, a dialog fragment is showing because
        // the reply has not come yet.
        assertTrue(!noSpinner());
        await(() -> shows(holder, "Meera Iyer") && noSpinner());
        assertTrue(shows(holder, "31/12/2099") && shows(holder, "FACULTY"));
        // Tapping this view brings the status ACTIVE onto the screen.
        holder.findViewById(R.id.size_image).performClick();
        assertTrue(shows(holder, "ACTIVE"));
        assertEquals("3", ((TextView) holder.findViewById(R.id.accession_no)).getText().toString());
        assertTrue(((ImageView) holder.findViewById(R.id.face_label)).getDrawable() instanceof BitmapDrawable);
        assertEquals(2, student().getBorrowedItems().size());

        // An unknown ticket needs a server reply, so it is awaited, while an empty ticket is
        // refused at once without waiting.
        lookUp("9999");
        await(() -> says("No borrower found with BT number 9999"));
        lookUp("");
        assertTrue(says("Please provide BT number"));
    }

    @Test
    public void aCopyFoundByAccessionNumberGoesThroughTheCartAndIsIssued() {
        BookIssueFragment issue = findForIssue("2001", "1009");
        assertTrue(shows(holder, "Fluid Mechanics") && shows(holder, "Frank M. White") && shows(holder, "McGraw-Hill"));
        // The issue button only puts copy 1009 in the cart: one item, and a badge layer on the
        // cart icon.
        holder.findViewById(ViewIds.issueButton).performClick();
        assertEquals(1, issue.getCartItems().size());
        LayerDrawable cart = (LayerDrawable) menuItem(ViewIds.cartMenuItemId).getIcon();
        assertTrue(menuItem(ViewIds.cartMenuItemId).isVisible() && cart.findDrawableByLayerId(ViewIds.cartBadgeLayerId) instanceof BadgeDrawable);

        // The cart lists the copy and shows the action button, which submits the issue.
        pick(ViewIds.cartMenuItemId);
        assertTrue(shows(holder, "Cart") && shows(row(0), "ACC 1009"));
        assertEquals(View.VISIBLE, holder.findViewById(ViewIds.buttonAction).getVisibility());
        holder.findViewById(ViewIds.buttonAction).performClick();
        await(() -> says("Book issued successfully"));

        // A fresh lookup confirms that 1009 is now among borrower 2001's copies, due thirty days
        // from today.
        IssuedBook issued = copy(issuedAfterLookUp("2001"), "1009");
        assertEquals("Fluid Mechanics", issued.getTitleName());
        assertEquals(inDays(30), issued.getDueDate());
    }

    @Test
    public void aTickedCopyIsReturnedAndLeavesTheIssuedList() {
        openReturnsOf("2001");
        assertTrue(shows(row(0), "Introduction to Algorithms") && shows(row(1), "Computer Networks"));
        // Tapping the action with no row ticked is refused.
        holder.findViewById(ViewIds.buttonAction).performClick();
        await(() -> says("Please select book before proceeding"));

        ((EditText) row(0).findViewById(ViewIds.remarksInput)).setText("Spine torn");
        // Remark and date are set before the row is ticked, and the server record must carry both.
        row(0).findViewById(ViewIds.dateText).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picked date reaches the server in ISO form, as the assertion below checks.
        picker.updateDate(2026, Calendar.DECEMBER, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(holder.getMainLooper()).idle();
        row(0).findViewById(ViewIds.checkBox).performClick();
        holder.findViewById(ViewIds.buttonAction).performClick();
        await(() -> says("1 book(s) returned successfully"));

        // Record 9001 holds copy 1001, which the later lookup shows gone while 1003 stays.
        JsonObject record = issueRecord(9001);
        assertTrue(record.get("Returned").getAsBoolean());
        assertEquals("2026-12-01", record.get("ReturnDate").getAsString());
        assertEquals("Spine torn", record.get("ReturnRemark").getAsString());
        List<IssuedBook> issued = issuedAfterLookUp("2001");
        assertEquals(null, copy(issued, "1001"));
        assertNotNull(copy(issued, "1003"));
    }

    private void renew(int row) {
        // Taps the edit button of the given row and submits the dialog that opens; the caller
        // checks the reply.
        row(row).findViewById(ViewIds.editButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.submitButton).performClick();
    }

    @Test
    public void reIssueMovesTheDueDateAndCountsTheRenewalOfThatCopyUpToTheLimit() {
        lookUp("2001");
        await(() -> student().getBorrowedItems() != null);
        // menu_gray opens the re-issue list for the borrower.
        holder.findViewById(R.id.menu_gray).performClick();
        shadowOf(holder.getMainLooper()).idle();

        // The faculty member may renew till a copy's count reaches 3: the first row stands at 1, the second at 2.
        renew(0);
        // Row 0 goes from 1 to 2 and then to 3, so its third renewal is refused; row 1 goes from 2
        // to 3 once and its next renewal is refused. The refusals are checked without an await.
        await(() -> says("Book re-issued till " + inDays(30)));
        renew(0);
        await(() -> says("Book re-issued till " + inDays(30)));
        renew(0);
        assertTrue(says("Cannot Renew book"));
        renew(1);
        await(() -> says("Book re-issued till " + inDays(30)));
        renew(1);
        assertTrue(says("Cannot Renew book"));

        // A fresh lookup shows both copies with a count of 3 and copy 1001 due thirty days on.
        List<IssuedBook> issued = issuedAfterLookUp("2001");
        assertEquals(inDays(30), copy(issued, "1001").getDueDate());
        assertEquals("3", copy(issued, "1001").getCountIssue());
        assertEquals("3", copy(issued, "1003").getCountIssue());
    }

    @Test
    public void theMenuListsTheBorrowersIssuedBooks() {
        lookUp("2001");
        await(() -> student().getBorrowedItems() != null);
        // The issued-books menu item is visible once the lookup has filled the borrower's items.
        assertTrue(menuItem(ViewIds.issuedBooksMenuItemId).isVisible());
        pick(ViewIds.issuedBooksMenuItemId);
        assertTrue(shows(holder, "Issued Books"));
        // This list is for viewing, so the action button is gone.
        assertEquals(View.GONE, holder.findViewById(ViewIds.buttonAction).getVisibility());
        assertTrue(shows(row(0), "Introduction to Algorithms") && shows(row(0), "09/02/2025"));
        assertTrue(shows(row(1), "Computer Networks") && shows(row(1), "ACC 1003"));
    }

    @Test
    public void theScannerReturnsItsTextAndBothCallersUseItAsTyped() {
        // The scanner is tested alone first: handing it a decoded result finishes it with
        // RESULT_OK and the text in the CONTENT extra.
        ActivityController<BarcodeScannerActivity> scanner = Robolectric.buildActivity(BarcodeScannerActivity.class).setup();
        scanner.get().handleResult(new Result("2001", null, null, BarcodeFormat.CODE_128));
        assertTrue(scanner.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner.get()).getResultCode());
        assertEquals("2001", shadowOf(scanner.get()).getResultIntent().getStringExtra("CONTENT"));

        // From the lookup screen the scan button starts the scanner for a result; feeding back
        // 2001 in CONTENT leads to the same borrower as typing it.
        holder.findViewById(R.id.addButton).performClick();
        Intent scan = shadowOf(holder).getNextStartedActivityForResult().intent;
        assertEquals(BarcodeScannerActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(holder).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("CONTENT", "2001"));
        await(() -> shows(holder, "Meera Iyer") && noSpinner());

        holder.findViewById(R.id.menu_red).performClick();
        shadowOf(holder.getMainLooper()).idle();
        // On the issue screen the scanned text lands in the accession field.
        holder.findViewById(ViewIds.swipeButton).performClick();
        scan = shadowOf(holder).getNextStartedActivityForResult().intent;
        assertEquals(BarcodeScannerActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(holder).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("CONTENT", "1009"));
        assertEquals("1009", ((EditText) holder.findViewById(ViewIds.accessionInput)).getText().toString());
    }

    @Test
    public void theCartKeepsTheIssueLimitTheTabsCategoryAndIssuedCopies() {
        // The student may take 2 more books: the third is refused, as is a second add of the same copy.
        BookIssueFragment issue = findForIssue("1001", "1002");
        holder.findViewById(ViewIds.issueButton).performClick();
        holder.findViewById(ViewIds.issueButton).performClick();
        assertTrue(says("Already added to cart"));
        search("1007");
        holder.findViewById(ViewIds.issueButton).performClick();
        search("1009");
        holder.findViewById(ViewIds.issueButton).performClick();
        assertTrue(says("Cannot issue more books, limit reached"));
        assertEquals(2, issue.getCartItems().size());

        // 1001 is refused as already issued, and 1008 as not issuable to this ticket on this tab.
        search("1001");
        holder.findViewById(ViewIds.issueButton).performClick();
        assertTrue(says("Book already issued"));
        search("1008");
        holder.findViewById(ViewIds.issueButton).performClick();
        assertTrue(says("Selected book cannot be issued for selected BT"));

        // On the Book Bank tab that copy is the student's to take.
        backToLookUp();
        // Back at the lookup, the Book Bank tab is chosen before the new lookup, so 1008 can then
        // be added.
        holder.findViewById(R.id.bookBankSlab).performClick();
        issue = findForIssue("1001", "1008");
        holder.findViewById(ViewIds.issueButton).performClick();
        assertEquals(1, issue.getCartItems().size());
    }

    @Test
    public void aClaimedCopyGoesOnlyToItsClaimant() {
        // Copy 1003, claimed by the student, comes back from the faculty member who holds it.
        openReturnsOf("2001");
        // Row 1 is copy 1003, whose return makes it available for the claim checks below.
        row(1).findViewById(ViewIds.checkBox).performClick();
        holder.findViewById(ViewIds.buttonAction).performClick();
        await(() -> says("1 book(s) returned successfully"));
        issuedAfterLookUp("2001");

        holder.findViewById(R.id.menu_red).performClick();
        shadowOf(holder.getMainLooper()).idle();
        BookIssueFragment issue = (BookIssueFragment) holder.getSupportFragmentManager().findFragmentByTag("BOOK_FRAG");
        search("1003");
        holder.findViewById(ViewIds.issueButton).performClick();
        // Borrower 2001 is refused with a toast and nothing enters the cart, while the claimant
        // 1001 can add the copy.
        assertEquals("Book is Already claimed.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, issue.getCartItems().size());

        issuedAfterLookUp("1001");
        holder.findViewById(R.id.menu_red).performClick();
        shadowOf(holder.getMainLooper()).idle();
        issue = (BookIssueFragment) holder.getSupportFragmentManager().findFragmentByTag("BOOK_FRAG");
        search("1003");
        holder.findViewById(ViewIds.issueButton).performClick();
        assertEquals(1, issue.getCartItems().size());
    }

    @Test
    public void reIssueChecksTheRenewalsOfTheTappedCopyWhenTheTabHidesAnother() {
        // The faculty member's first copy becomes a book-bank copy at the renewal limit: the
        // circulation tab lists only the second copy, which may still be renewed.
        issueRecord(9001).addProperty("AccessionRegId", 5);
        issueRecord(9001).addProperty("CountIssue", "3");
        lookUp("2001");
        await(() -> student().getBorrowedItems() != null);
        holder.findViewById(R.id.menu_gray).performClick();
        shadowOf(holder.getMainLooper()).idle();
        // Only Computer Networks is in row 0, and its renewal still goes through.
        assertTrue(shows(row(0), "Computer Networks"));
        renew(0);
        await(() -> says("Book re-issued till " + inDays(30)));
    }

    @Test
    public void theIssueScreensScannerOpensWithTheCameraAloneGranted() {
        // Storage is denied after setup, leaving the camera as the only granted permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        lookUp("2001");
        await(() -> student().getBorrowedItems() != null);
        holder.findViewById(R.id.menu_red).performClick();
        shadowOf(holder.getMainLooper()).idle();
        holder.findViewById(ViewIds.swipeButton).performClick();
        Intent scan = shadowOf(holder).getNextStartedActivityForResult().intent;
        assertEquals(BarcodeScannerActivity.class.getName(), scan.getComponent().getClassName());
    }

    @Test
    public void aSecondCirculationScreenOpenedWhileTheFirstHoldsABorrowerShowsThatBorrower() {
        lookUp("2001");
        await(() -> shows(holder, "Meera Iyer") && noSpinner());
        // A second activity is set up while the first still holds borrower 2001, and it must show
        // that name without a lookup of its own.
        ActivityController<LibraryFormHolderActivity> second = Robolectric.buildActivity(LibraryFormHolderActivity.class).setup();
        assertTrue(shows(second.get(), "Meera Iyer"));
        second.pause().stop().destroy();
    }

    @Test
    public void aReturnTakesOnlyTheTickedCopyWithTheDatePickedForIt() {
        openReturnsOf("2001");

        // The second copy is ticked and unticked again; the first gets its date after the tick.
        row(1).findViewById(ViewIds.checkBox).performClick();
        row(1).findViewById(ViewIds.checkBox).performClick();
        row(0).findViewById(ViewIds.checkBox).performClick();
        row(0).findViewById(ViewIds.dateText).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, Calendar.DECEMBER, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(holder.getMainLooper()).idle();
        holder.findViewById(ViewIds.buttonAction).performClick();
        // Only record 9001 is returned, with the picked date; record 9002 stays unreturned.
        await(() -> says("returned successfully"));
        assertEquals("2026-12-01", issueRecord(9001).get("ReturnDate").getAsString());
        assertEquals(false, issueRecord(9002).get("Returned").getAsBoolean());

        // The copy left shows today's date, not the one picked for the copy returned.
        assertEquals(inDays(0), ((TextView) row(0).findViewById(ViewIds.dateText)).getText().toString());
    }

    @Test
    public void aRemarkTypedInOneRowStaysWithThatRowsCopyAfterAReturn() {
        // A third copy for the faculty member, so that two rows stay after the first return.
        findForIssue("2001", "1009");
        holder.findViewById(ViewIds.issueButton).performClick();
        pick(ViewIds.cartMenuItemId);
        holder.findViewById(ViewIds.buttonAction).performClick();
        await(() -> says("Book issued successfully"));
        // After a fresh lookup the returns list is opened and row 0 is returned, leaving two rows.
        issuedAfterLookUp("2001");
        holder.findViewById(R.id.menu_blue).performClick();
        shadowOf(holder.getMainLooper()).idle();
        row(0).findViewById(ViewIds.checkBox).performClick();
        holder.findViewById(ViewIds.buttonAction).performClick();
        await(() -> says("1 book(s) returned successfully"));

        // Row 0 now holds the copy of record 9002; its remark must go with it, so that record gets
        // Cover loose and not Fine.
        row(0).findViewById(ViewIds.checkBox).performClick();
        ((EditText) row(0).findViewById(ViewIds.remarksInput)).setText("Cover loose");
        ((EditText) row(1).findViewById(ViewIds.remarksInput)).setText("Fine");
        holder.findViewById(ViewIds.buttonAction).performClick();
        // Waits on the server record rather than on a dialog.
        await(() -> issueRecord(9002).get("Returned").getAsBoolean() && noSpinner());
        assertEquals("Cover loose", issueRecord(9002).get("ReturnRemark").getAsString());
    }
}
