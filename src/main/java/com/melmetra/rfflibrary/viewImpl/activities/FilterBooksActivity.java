/*
 * Searches the library catalogue on one chosen field, using typed or spoken text, and lists the
 * books found. The chosen field is held as a label and a numeric code, and setFilter changes both
 * and clears the screen through updateSearchHint. A search-button tap or a speech result calls
 * searchBooks, which passes the field name, the text and "1" to AccessionViewAdapter. The
 * ListCallbacks methods then drive one progress dialog, fill the list or show an error snackbar. A
 * row tap opens FilterBooksDetailActivity for that book.
 */
package com.melmetra.rfflibrary.viewImpl.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.rfflibrary.AppResources;
import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.StringIds;
import com.melmetra.rfflibrary.Utils.QueryUtils;
import com.melmetra.rfflibrary.ViewIds;
import com.melmetra.rfflibrary.adapter.AccessionViewAdapter;
import com.melmetra.rfflibrary.adapter2.FilterOptionAdapter;
import com.melmetra.rfflibrary.adapter2.ItemAdapter;
import com.melmetra.rfflibrary.adapter2.ItemClickListener;
import com.melmetra.rfflibrary.callbacks.ListCallbacks;
import com.melmetra.rfflibrary.common.ConnectivityChecker;
import com.melmetra.rfflibrary.common.SnackbarUtils;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BookDetail;
import com.melmetra.rfflibrary.model2.BookListResponse;
import com.melmetra.rfflibrary.model2.HomeResponse;
import com.melmetra.rfflibrary.viewImpl.fragments.CustomDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FilterBooksActivity extends AppCompatActivity implements View.OnClickListener, ListCallbacks, ItemClickListener {
    /**
     * Rebuilt by showBooks for each non-empty result, and always built from the same list stored
     * in books.
     */
    private ItemAdapter bookAdapter;
    /**
     * Created anew each time the filter sheet opens.
     */
    private FilterOptionAdapter filterAdapter;
    TextView filterLabel;
    ImageView searchButton;
    ImageView filterButton;
    ImageView voiceButton;
    EditText searchInput;
    Toolbar toolbar;
    RecyclerView recyclerView;
    RelativeLayout rootLayout;
    /**
     * Created once in initViews and reused for every search, so repeated searches show the same
     * fragment.
     */
    CustomDialogFragment dialogFragment;
    /**
     * Starts empty in onCreate and is replaced only when showBooks gets a non-empty list, and
     * onItemClick indexes into it.
     */
    private List<BookDetail> books;
    private ConnectivityChecker networkStatus;

    /**
     * filterType is the label shown to the user and filterIndex is the code passed to
     * QueryUtils.getNameByCode. setFilter updates both together, and the defaults pair "Title"
     * with 1.
     */
    String filterType = "Title";
    int filterIndex = 1;
    /**
     * filterOptions and filterValues are parallel: entry i of each gives the label and the icon of
     * the same option, so the two arrays must change together.
     */
    String[] filterOptions = {"Title", "Author", "Publisher", "Subject", "Keyword"};
    int[] filterValues={AppResources.titleIcon, AppResources.authorIcon, AppResources.publisherIcon,
            AppResources.subjectIcon, AppResources.keywordIcon};
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(LayoutIds.filterBooks);
        // books is set before any callback can run, so the list is never null.
        books = new ArrayList<>();
        setupToolbar();
        initViews();

        filterButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        searchInput.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
    }

    /**
     * Searches only when connected. The call returns nothing; results arrive through showBooks,
     * onFailure, hideProgress and showProgress.
     */
    private void searchBooks() {
        if (networkStatus.isConnected()) {
            AccessionViewAdapter sectionAdapter = new AccessionViewAdapter(this);
            String filterPattern = QueryUtils.getNameByCode(filterIndex);
            // The text is sent as typed, without trimming, and onClick only checks that it is
            // non-empty, so a lone space still starts a search.
            String criteria = searchInput.getText().toString();
            sectionAdapter.searchBookDetails(filterPattern, criteria, "1");
        } else {
            Toast.makeText(this, StringIds.noInternet, Toast.LENGTH_SHORT).show();
        }
    }

    private void initViews() {
        searchInput = (EditText) findViewById(ViewIds.searchInputId);
        filterLabel = (TextView) findViewById(ViewIds.filterLabelId);
        searchButton = (ImageView) findViewById(ViewIds.searchButtonId);
        filterButton = (ImageView) findViewById(ViewIds.filterButtonId);
        voiceButton = (ImageView) findViewById(ViewIds.voiceButtonId);
        Intent intent = getIntent();
        HomeResponse initialData = (HomeResponse) intent.getSerializableExtra("INITIAL_RESPONSE");
        recyclerView = (RecyclerView) findViewById(ViewIds.recyclerViewId);
        rootLayout = (RelativeLayout) findViewById(ViewIds.filterRootLayoutId);
        networkStatus = new ConnectivityChecker(getApplicationContext());
        dialogFragment = new CustomDialogFragment();
        // Must stay after the lookups above, because it writes to filterLabel and searchInput and
        // clears recyclerView, which would still be null if they were found later.
        updateSearchHint();
    }

    private void startVoiceSearch() {
        Intent voiceSearchIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        voiceSearchIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        voiceSearchIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        voiceSearchIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(StringIds.speechPrompt));
        try {
            // Request code 100 is the value onActivityResult matches to pick up the spoken text.
            startActivityForResult(voiceSearchIntent, 100);
        } catch (ActivityNotFoundException e) {

        }
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(ViewIds.toolbarId);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // The up arrow enabled here is handled in onOptionsItemSelected, which finishes the
            // screen.
            actionBar.setTitle("Search Book");
        }
    }

    private void showFilterSheet() {
        View view = getLayoutInflater().inflate(LayoutIds.filterSheet, null);
        // This lookup runs on the inflated sheet, so it finds the sheet's own list even though the
        // screen's list uses the same id.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.recyclerViewId);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager1);
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        dialog.setContentView(view);
        dialog.show();
        // A new adapter and a new dialog are made on every tap, so no state carries over between
        // openings.
        filterAdapter = new FilterOptionAdapter(this, filterOptions, filterValues, dialog);
        recyclerView.setAdapter(filterAdapter);
    }

    private void updateSearchHint() {
        // Every filter change clears the typed text and the result list, so results from the old
        // field are never left under the new label.
        filterLabel.setText("Filter with " + filterType);
        searchInput.setText("");
        recyclerView.setAdapter(null);
        // filter 6 takes numeric input
        if (filterIndex != 6) {
            searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            searchInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Public entry point for changing the search field from outside this class, and it sets the
     * label and the code together before resetting the views.
     */
    public void setFilter(String type, int index) {
        this.filterType = type;
        this.filterIndex = index;
        updateSearchHint();
    }

    @Override
    public void onItemClick(int position) {
        // position indexes books, which showBooks replaces together with the adapter, so a position
        // matches the row on screen.
        Intent intent = new Intent(this, FilterBooksDetailActivity.class);
        System.out.println(" title No " + books.get(position).getTitleNo());
        // The key "TitleNo" is the one FilterBooksDetailActivity reads in its onCreate.
        intent.putExtra("TitleNo", books.get(position).getTitleNo());
        startActivity(intent);
    }

    @Override
    public void hideProgress() {
        // Dismisses the same dialog that showProgress shows.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    @Override
    public void onFailure(BaseResponse baseResponse) {
        // A null response is ignored, and nothing is shown.
        if (baseResponse != null) {
            SnackbarUtils.showSnackbar(rootLayout, baseResponse.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void showProgress() {
        // An exception from show, such as the IllegalStateException thrown once the activity state
        // is saved, is swallowed, and no progress appears.
        try {
            if (dialogFragment != null) {
                dialogFragment.show(getSupportFragmentManager(), "Filter");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void showBooks(BookListResponse response) {
        // A null response, a null list and an empty list all take the else branch.
        if (response != null && response.getIssuedBooks() != null && response.getIssuedBooks().size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Replacing books and the adapter from one response keeps them the same length.
            books = response.getIssuedBooks();
            bookAdapter = new ItemAdapter(this, response.getIssuedBooks());
            recyclerView.setAdapter(bookAdapter);
        } else {
            // books keeps the earlier list here, but with no adapter there are no rows to click.
            recyclerView.setAdapter(null);
            Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode) {
            // Only the voice request is handled, and other codes fall through the switch
            // untouched.
            case 100:
                if (resultCode == RESULT_OK && null != intent) {
                    ArrayList<String> text = intent
                            .getStringArrayListExtra(
                                    RecognizerIntent.EXTRA_RESULTS);
                    // The first recognition result is used: for a first result of "river birds",
                    // the field becomes that text with the cursor at 11, its length.
                    Toast.makeText(this, text.get(0), Toast.LENGTH_SHORT).show();
                    searchInput.setText(text.get(0));
                    searchInput.setSelection(text.get(0).length());
                    // Unlike the search button, this path searches without checking that the text
                    // is non-empty.
                    searchBooks();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.filterButtonId) {
            showFilterSheet();
        } else if (id == ViewIds.searchButtonId) {
            // length counts raw characters, so input made only of spaces still counts as
            // non-empty.
            if (searchInput.length() > 0) {
                searchBooks();
            } else {
                // An empty field also clears any earlier results before the toast.
                recyclerView.setAdapter(null);
                Toast.makeText(this, "Search field is empty", Toast.LENGTH_SHORT).show();
            }
        } else if (id == ViewIds.voiceButtonId) {
            startVoiceSearch();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home is the toolbar's up arrow: finish closes the screen, and super still runs.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
