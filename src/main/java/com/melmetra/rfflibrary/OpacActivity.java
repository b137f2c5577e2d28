/*
 * Lists a user's issued books. onCreate sets up the toolbar and views, then, if a connection
 * exists, creates a ResultViewAdapter with this activity and asks it to load transactions for the
 * USER_ID extra. The issued-book list is handled in onIssuedBooksLoaded, a DetailCallbacks method:
 * it copies availability flags from locally stored accessions onto matching issued books, cancels
 * reminder alarms for stored books that are no longer issued, and then hands the list to a
 * ReminderAdapter. showProgress, hideProgress and onFailure drive one shared loading dialog and a
 * snackbar. The filter button passes the launch-time INITIAL_RESPONSE on to FilterBooksActivity.
 */
package com.melmetra.rfflibrary;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.rfflibrary.common.AlarmReceiver;
import com.melmetra.rfflibrary.common.ConnectivityChecker;
import com.melmetra.rfflibrary.common.SnackbarUtils;
import com.melmetra.rfflibrary.callbacks.DetailCallbacks;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BookDetail;
import com.melmetra.rfflibrary.model2.BookListResponse;
import com.melmetra.rfflibrary.model2.HomeResponse;
import com.melmetra.rfflibrary.storage.AccessionStore;
import com.melmetra.rfflibrary.adapter.ResultViewAdapter;
import com.melmetra.rfflibrary.adapter2.ReminderAdapter;
import com.melmetra.rfflibrary.viewImpl.activities.FilterBooksActivity;
import com.melmetra.rfflibrary.viewImpl.activities.GraphActivity;
import com.melmetra.rfflibrary.viewImpl.fragments.CustomDialogFragment;

import java.util.List;

public class OpacActivity extends AppCompatActivity implements View.OnClickListener, DetailCallbacks {

    RecyclerView recyclerView;
    Button filterButton;
    ReminderAdapter bookAdapter;
    ImageView emptyImage;
    Toolbar toolbar;
    private ConnectivityChecker connectionChecker;
    private CustomDialogFragment loadingDialog;
    private RelativeLayout rootLayout;

    private HomeResponse initialResponse;

    /**
     * Returns true when no book in bookList has book1's accession number, comparing without regard
     * to case; an empty list gives true. Each call is a linear scan, so the caller's loop costs
     * stored × issued comparisons.
     */
    private boolean isUniqueBook(BookDetail book1, List<BookDetail> bookList) {
        for (BookDetail book2 : bookList) {
            if (book2.getAccessionNumber().equalsIgnoreCase(book1.getAccessionNumber())) {
                return false;
            }
        }
        return true;
    }

    private void fetchBookList() {
        // When offline, no request is made and the list is not filled; only a short toast appears.
        if (connectionChecker.isConnected()) {
            ResultViewAdapter resultViewAdapter = new ResultViewAdapter(this);
            // getStringExtra gives null when the launching intent has no USER_ID, and that null is
            // passed on as the user id.
            resultViewAdapter.loadTransactions(getIntent().getStringExtra("USER_ID"));
        } else
            Toast.makeText(this, StringIds.noInternetConnection, Toast.LENGTH_SHORT).show();
    }

    private void initViews() {
        recyclerView = findViewById(ViewIds.recyclerViewId);
        filterButton = findViewById(ViewIds.filterButtonId);
        rootLayout = findViewById(ViewIds.rootLayoutId);
        emptyImage = findViewById(ViewIds.emptyImageId);
        // The value is only forwarded to FilterBooksActivity and is null when the launching intent
        // lacks the extra.
        initialResponse = (HomeResponse) getIntent().getSerializableExtra("INITIAL_RESPONSE");
        connectionChecker = new ConnectivityChecker(this);
        // One dialog instance is created here and reused by every showProgress and hideProgress
        // call.
        loadingDialog = new CustomDialogFragment();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void setupToolbar() {
        toolbar = findViewById(ViewIds.toolbarId);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setTitle("Library");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityOpac);
        setupToolbar();
        // Must run before the next two lines, because filterButton and the connectionChecker used
        // by fetchBookList are assigned only in initViews.
        initViews();
        filterButton.setOnClickListener(this);
        fetchBookList();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.opacMenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // home is the up arrow that setupToolbar enables, and selecting it simply closes this
        // screen.
        if (id == android.R.id.home) {
            finish();
        } else if (id == ViewIds.graphMenuItemId) {
            Intent intent = new Intent(this, GraphActivity.class);
            startActivity(intent);
        }
        // Every item also reaches the superclass handler, and its result is returned, even when
        // this method already handled the item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onIssuedBooksLoaded(BookListResponse bookListResponse) {
        // A null response, a null list and an empty list all take the else branch and show the
        // empty image instead of the list.
        if (bookListResponse != null && bookListResponse.getIssuedBooks() != null && bookListResponse.getIssuedBooks().size() > 0) {
            emptyImage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            AccessionStore accessionStore = new AccessionStore();
            List<BookDetail> accessionList = accessionStore.loadAccessions();
            // Stored accessions only adjust the fetched list; when none are stored, the list is
            // shown exactly as fetched.
            if (accessionList != null && accessionList.size() > 0) {
                for (BookDetail book1 : accessionList) {
                    // Example: a stored accession "ab12" marked available matches an issued "AB12"
                    // because case is ignored, so that issued book's available flag becomes true;
                    // every matching issued entry is updated, not just the first.
                    for (int i = 0; i < bookListResponse.getIssuedBooks().size(); i++) {
                        if (book1.getAccessionNumber().equalsIgnoreCase(bookListResponse.getIssuedBooks().get(i).getAccessionNumber())) {
                            bookListResponse.getIssuedBooks().get(i).setAvailable(book1.isAvailable());
                        }
                    }
                    // Cancel the alarm of a stored book that is no longer issued
                    if (isUniqueBook(book1, bookListResponse.getIssuedBooks())) {
                        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                        Intent intent = new Intent(getBaseContext(), AlarmReceiver.class);
                        // cancel only matches a PendingIntent with the same request code (the
                        // accession register id ReminderAdapter sets it with) and an equal intent.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, book1.getAccessionRegisterId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        // If getSystemService returns null, the alarm is left in place.
                        if (am != null) {
                            am.cancel(pendingIntent);
                        }
                    }
                }
            }
            // A new adapter is built on every load and replaces any earlier one.
            bookAdapter = new ReminderAdapter(this, bookListResponse.getIssuedBooks());
            recyclerView.setAdapter(bookAdapter);
        } else {
            emptyImage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onFailure(BaseResponse baseResponse) {
        // A null response shows nothing, while a null message inside a response is passed on as it
        // is.
        if (baseResponse != null)
            // -1 is Snackbar.LENGTH_SHORT
            SnackbarUtils.showSnackbar(rootLayout,baseResponse.getMessage(), -1);
    }

    @Override
    public void showProgress() {
        // Any exception from show is dropped, and the loading dialog then just does not appear.
        try {
            if (loadingDialog != null) {
                loadingDialog.show(getSupportFragmentManager(), "Library");
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.filterButtonId) {
            Intent filterIntent = new Intent(this, FilterBooksActivity.class);
            // The HomeResponse received at launch is passed on unchanged under the same key, and
            // it may be null.
            filterIntent.putExtra("INITIAL_RESPONSE", initialResponse);
            startActivity(filterIntent);
        }
    }
}
