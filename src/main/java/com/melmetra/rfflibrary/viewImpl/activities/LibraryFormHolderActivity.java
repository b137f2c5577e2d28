/*
 * Hosts a library form screen: onCreate clears a static photo on BookIssueFragment3 and places a
 * new BookIssueFragment3 tagged "LIB_STUDENT" in the form frame. The options menu is rebuilt from
 * whichever tagged fragment is visible, showing either the issued-books item or the cart item with
 * its badge. Tapping either item takes a list from the matching fragment, wraps it in a
 * LibraryConfig and slides a BookListFragment into the book-list frame on the back stack, or pops
 * that list when it is already visible. The static currentRecord on BookIssueFragment3 is cleared
 * both on Up and in onDestroy.
 */
package com.melmetra.rfflibrary.viewImpl.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.MenuIds;
import com.melmetra.rfflibrary.R;
import com.melmetra.rfflibrary.StringIds;
import com.melmetra.rfflibrary.Utils.BadgeDrawable;
import com.melmetra.rfflibrary.Utils.MessageType;
import com.melmetra.rfflibrary.ViewIds;
import com.melmetra.rfflibrary.dialogs.ErrorDialog;
import com.melmetra.rfflibrary.model.LibraryConfig;
import com.melmetra.rfflibrary.model2.IssuedBook;
import com.melmetra.rfflibrary.viewImpl.fragments.BookIssueFragment;
import com.melmetra.rfflibrary.viewImpl.fragments.BookListFragment;
import com.melmetra.rfflibrary.viewImpl.fragments.BookIssueFragment3;

import java.util.List;

/**
 * Holds the student fragment tagged "LIB_STUDENT" and opens the issued-books list or the cart from
 * the toolbar menu, depending on which fragment reports true from isVisible().
 */
public class LibraryFormHolderActivity extends AppCompatActivity {

    /**
     * Assigned in setupToolbar and again in initViews; setupToolbar runs first in onCreate, so the
     * action bar is set from the first lookup.
     */
    private Toolbar toolbar;
    /**
     * The cart menu item, set only in onCreateOptionsMenu, so anything reading it needs the menu
     * to have been created first.
     */
    private MenuItem bookMenuItem;
    /**
     * The last list fragment created by either menu branch; whether it is visible decides if a tap
     * opens a new list or pops the shown one.
     */
    private BookListFragment issueFragment = null;

    private void initViews() {
        FrameLayout frameLayout = findViewById(ViewIds.contentFrameId);
        toolbar = findViewById(ViewIds.toolbarId);
    }

    /**
     * Reuses a BadgeDrawable already in layer cartBadgeLayerId, otherwise makes a new one. The icon is
     * mutated before the layer is swapped, so other users of the same drawable keep their state.
     */
    private void updateBadge(LibraryFormHolderActivity context, LayerDrawable icon, String c) {

        Drawable reuse = icon
                .findDrawableByLayerId(ViewIds.cartBadgeLayerId);
        BadgeDrawable badge;

        // Only a BadgeDrawable is reused; any other drawable in that layer is replaced by a fresh
        // badge.
        if (reuse != null && reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(this);
        }

        // The count is text, for example "0" when the menu is built while BOOK_FRAG is visible.
        badge.setCount(c);
        icon.mutate();
        icon.setDrawableByLayerId(ViewIds.cartBadgeLayerId, badge);
    }

    private void setupToolbar() {
        toolbar = findViewById(ViewIds.toolbarId);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("Library");
        }
    }

    /**
     * The transparent window background leaves only the dialog's own layout drawn; type is a
     * MessageType code such as NO_DATA.
     */
    public void showMessageDialog(String error, String type) {
        Dialog d = new ErrorDialog(this, error, type);
        if (d.getWindow() != null)
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.show();
    }

    /**
     * Requires onCreateOptionsMenu to have run, since bookMenuItem is null before that, and the
     * cart icon must be a LayerDrawable or the cast fails.
     */
    public void updateBookBadge(String c){
        updateBadge(this, (LayerDrawable) bookMenuItem.getIcon(), c);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityLibraryFormHolder);
        setupToolbar();
        initViews();
        // Resets the static cachedPhoto before the new student fragment is created, so it does not
        // carry a value from an earlier screen.
        BookIssueFragment3.cachedPhoto = null;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The "LIB_STUDENT" tag is how onCreateOptionsMenu and onOptionsItemSelected find this
        // fragment again.
        transaction.replace(ViewIds.formFrameId, new BookIssueFragment3(), "LIB_STUDENT");
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.formHolderMenu, menu);

        MenuItem m_book = menu.findItem(ViewIds.issuedBooksMenuItemId);
        // Despite its name, bookMenuItem holds the cart item; m_book is the issued-books item.
        bookMenuItem = menu.findItem(ViewIds.cartMenuItemId);

        BookIssueFragment3 bf1 = (BookIssueFragment3) getSupportFragmentManager()
                .findFragmentByTag("LIB_STUDENT");
        BookIssueFragment bf = (BookIssueFragment) getSupportFragmentManager()
                .findFragmentByTag("BOOK_FRAG");
        // The student fragment is checked first, so if both tagged fragments are visible the
        // issued-books item wins; with neither visible both items are hidden.
        if (bf1 != null && bf1.isVisible()) {
            m_book.setVisible(true);
            bookMenuItem.setVisible(false);
        } else if (bf != null && bf.isVisible()) {
            bookMenuItem.setVisible(true);
            m_book.setVisible(false);

            // The badge is reset to "0" each time the menu is rebuilt while the book fragment is
            // visible.
            updateBadge(this, (LayerDrawable) bookMenuItem.getIcon(), "0");

        } else {

            bookMenuItem.setVisible(false);
            m_book.setVisible(false);
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BookIssueFragment3.currentRecord = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up clears the static record before finishing; onDestroy clears it again for other exits
        // such as Back.
        if (id == android.R.id.home) {
            BookIssueFragment3.currentRecord = null;
            finish();
        } else if (id == ViewIds.issuedBooksMenuItemId) {

            BookIssueFragment3 f = (BookIssueFragment3) getSupportFragmentManager()
                    .findFragmentByTag("LIB_STUDENT");

            // Without the student fragment there is nothing to list, so the default handling
            // applies.
            if (f == null)
                return super.onOptionsItemSelected(item);

            List<IssuedBook> borrowedItems = f.getBorrowedItems();

            // A null or empty list shows a no-data dialog instead of an empty list screen.
            if (borrowedItems == null || borrowedItems.size() <= 0) {
                String s = "No issue book available for entered BT no";
                showMessageDialog(s, MessageType.NO_DATA.getCode());
            } else {
                // An already visible list is closed again instead of opened twice
                if(issueFragment != null && issueFragment.isVisible()){
                    // Because the list was added with addToBackStack, popping reverses that
                    // replace and removes the list.
                    issueFragment.getFragmentManager().popBackStack();
                }else{
                    String title = getString(StringIds.issuedBooksTitle);
                    LibraryConfig lc = new LibraryConfig();
                    lc.setLibrarySessions(borrowedItems);
                    issueFragment = new BookListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("TITLE", title);
                    // The list travels to BookListFragment inside a Serializable LibraryConfig
                    // under "ISSUED_BOOK", with its title under "TITLE".
                    bundle.putSerializable("ISSUED_BOOK", (LibraryConfig) lc);
                    issueFragment.setArguments(bundle);

                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.lib_slide_in,
                            R.anim.lib_slide_out);
                    transaction.replace(ViewIds.bookListFrameId, issueFragment);
                    // Adding to the back stack lets the Back button or the popBackStack branch
                    // remove the list again.
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        } else if (id == ViewIds.cartMenuItemId) {

            BookIssueFragment f = (BookIssueFragment) getSupportFragmentManager()
                    .findFragmentByTag("BOOK_FRAG");

            if (f == null)
                return super.onOptionsItemSelected(item);

            List<IssuedBook> cartItems = f.getCartItems();

            // Unlike the issued-books branch, an empty or null cart shows no dialog and just falls
            // back to default handling.
            if (cartItems == null || cartItems.size() <= 0) {
                return super.onOptionsItemSelected(item);
            } else {
                // Same toggle as the issued-books branch: both items share issueFragment, so
                // tapping the cart while the issued list is open closes that list.
                if(issueFragment != null && issueFragment.isVisible()){
                    issueFragment.getFragmentManager().popBackStack();
                }else{
                    String title = getString(StringIds.cartTitle);
                    LibraryConfig lc = new LibraryConfig();
                    lc.setLibrarySessions(cartItems);
                    issueFragment = new BookListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("TITLE", title);
                    bundle.putSerializable("ISSUED_BOOK", (LibraryConfig) lc);
                    issueFragment.setArguments(bundle);

                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.lib_slide_in,
                            R.anim.lib_slide_out);
                    transaction.replace(ViewIds.bookListFrameId, issueFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        }
        // Handled branches also end here, returning the superclass result rather than true.
        return super.onOptionsItemSelected(item);
    }
}
