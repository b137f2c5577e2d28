/*
 * Shows one book's catalogue details and its copies, fetched by the title number passed in the
 * "TitleNo" extra. onCreate sets up the toolbar and views and then requests the details through
 * AccessionViewAdapter. initViews must run first because the request uses networkStatus and the
 * offline snackbar uses rootLayout. showBooks fills the detail fields from the first book and the
 * copies list from the category list. The expand and collapse buttons switch between a full
 * details panel and a short card, moving the copies list below whichever one is visible.
 */
package com.melmetra.rfflibrary.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.android.material.snackbar.Snackbar;
import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.StringIds;
import com.melmetra.rfflibrary.ViewIds;
import com.melmetra.rfflibrary.adapter.AccessionViewAdapter;
import com.melmetra.rfflibrary.adapter2.BookAdapter;
import com.melmetra.rfflibrary.adapter2.ItemClickListener;
import com.melmetra.rfflibrary.callbacks.ListCallbacks;
import com.melmetra.rfflibrary.common.ConnectivityChecker;
import com.melmetra.rfflibrary.common.SnackbarUtils;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BookDetail;
import com.melmetra.rfflibrary.model2.BookListResponse;
import com.melmetra.rfflibrary.viewImpl.fragments.CustomDialogFragment;

public class FilterBooksDetailActivity extends AppCompatActivity implements ListCallbacks, View.OnClickListener, ItemClickListener {

    /**
     * Replaced whenever showBooks gets a non-null category list.
     */
    private BookAdapter copiesAdapter;
    private Toolbar toolbar;
    private TextView titleText;
    private TextView isbnText;
    private TextView authorText;
    private TextView editionText;
    private TextView yearText;
    private TextView publisherText;
    /**
     * Gets the same publisher name as publisherText.
     */
    private TextView secondaryPublisherText;
    private TextView subjectText;
    private TextView copiesText;
    private TextView availableCopiesText;
    private TextView summaryText;
    private TextView callNumberText;
    /**
     * The header fields repeat the title, ISBN, author, edition and publisher in a second place on
     * screen, and showBookDetails sets both groups together.
     */
    private TextView headerTitleText;
    private TextView headerIsbnText;
    private TextView headerAuthorText;
    private TextView headerEditionText;
    private TextView headerPublisherText;
    private Button expandButton;
    private Button collapseButton;
    private RecyclerView copiesRecycler;
    private CardView collapsedCard;
    private ExpandableRelativeLayout detailsLayout;
    /**
     * Two prebuilt layouts for the copies list, one placing it below the expanded details panel
     * and one below the collapsed card, and onClick swaps between them.
     */
    private RelativeLayout.LayoutParams expandedParams;
    private RelativeLayout.LayoutParams collapsedParams;
    private RelativeLayout rootLayout;
    private ConnectivityChecker networkStatus;
    /**
     * Created once in initViews, so a progress call made before initViews would find it null and
     * do nothing.
     */
    private CustomDialogFragment progressDialog;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // setContentView must come before the findViewById calls in setupToolbar and initViews.
        setContentView(LayoutIds.filterBooksDetail);
        setupToolbar();
        initViews();
        // A missing extra gives a null title number, which is passed on unchanged.
        requestBookDetails(getIntent().getStringExtra("TitleNo"));
    }

    /**
     * When offline no request is made and the fields keep their layout defaults. Results come back
     * through showBooks.
     */
    private void requestBookDetails(String titleNo) {
        if (networkStatus.isConnected()) {
            AccessionViewAdapter sectionAdapter = new AccessionViewAdapter(this);
            sectionAdapter.loadMoreDetails(titleNo);
        } else {
            SnackbarUtils.showSnackbar(rootLayout, getString(StringIds.noInternet), Snackbar.LENGTH_SHORT);
        }
    }

    private void initViews() {
        networkStatus = new ConnectivityChecker(getApplicationContext());
        progressDialog = new CustomDialogFragment();
        rootLayout = (RelativeLayout) findViewById(ViewIds.detailRootLayoutId);
        expandButton = (Button) findViewById(ViewIds.expandButtonId);
        collapseButton = (Button) findViewById(ViewIds.collapseButtonId);
        detailsLayout = (ExpandableRelativeLayout) findViewById(ViewIds.detailsLayoutId);
        collapsedCard = (CardView) findViewById(ViewIds.collapsedCardId);
        expandButton.setOnClickListener(this);
        collapseButton.setOnClickListener(this);
        // The screen starts collapsed: only the expand button is visible until onClick swaps the
        // two buttons.
        collapseButton.setVisibility(View.INVISIBLE);
        copiesRecycler = (RecyclerView) findViewById(ViewIds.copiesRecyclerId);
        // The layout manager is set now so the adapter attached later in showBooks can lay out its
        // rows at once.
        copiesRecycler.setLayoutManager(new LinearLayoutManager(this));
        titleText = (TextView) findViewById(ViewIds.titleTextId);
        isbnText = (TextView) findViewById(ViewIds.isbnTextId);
        authorText = (TextView) findViewById(ViewIds.authorTextId);
        editionText = (TextView) findViewById(ViewIds.editionTextId);
        yearText = (TextView) findViewById(ViewIds.yearTextId);
        publisherText = (TextView) findViewById(ViewIds.publisherTextId);
        secondaryPublisherText = (TextView) findViewById(ViewIds.secondaryPublisherTextId);
        subjectText = (TextView) findViewById(ViewIds.subjectTextId);
        copiesText = (TextView) findViewById(ViewIds.copiesTextId);
        availableCopiesText = (TextView) findViewById(ViewIds.availableCopiesTextId);
        summaryText = (TextView) findViewById(ViewIds.summaryTextId);
        callNumberText = (TextView) findViewById(ViewIds.callNumberTextId);
        headerTitleText = (TextView) findViewById(ViewIds.headerTitleTextId);
        headerIsbnText = (TextView) findViewById(ViewIds.headerIsbnTextId);
        headerAuthorText = (TextView) findViewById(ViewIds.headerAuthorTextId);
        headerEditionText = (TextView) findViewById(ViewIds.headerEditionTextId);
        headerPublisherText = (TextView) findViewById(ViewIds.headerPublisherTextId);
        // Both params fill the parent and differ only in their BELOW anchor, so the list sits
        // under whichever panel is shown.
        expandedParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        expandedParams.addRule(RelativeLayout.BELOW, ViewIds.detailsLayoutId);
        collapsedParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        collapsedParams.addRule(RelativeLayout.BELOW, ViewIds.collapsedCardId);
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(ViewIds.toolbarId);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("Book Details");
        }
    }

    private void showBookDetails(BookDetail book) {
        // Titles may arrive with "&amp;" escaped; it is turned back into "&" here and in the
        // header.
        titleText.setText(book.getTitleName().replaceAll("&amp;","&"));
        isbnText.setText(book.getIsbn());
        authorText.setText(book.getAuthorName());
        // String.valueOf turns these values into text, because an int passed straight to setText
        // would pick the overload that takes a string resource id.
        editionText.setText(String.valueOf(book.getEdition()));
        yearText.setText(String.valueOf(book.getPublishYear()));
        publisherText.setText(book.getPublisherName());
        secondaryPublisherText.setText(book.getPublisherName());
        subjectText.setText(book.getSubjectName());
        copiesText.setText(String.valueOf(book.getCopies()));
        availableCopiesText.setText(String.valueOf(book.getAvailableCopies()));
        summaryText.setText(book.getSummary());
        callNumberText.setText(book.getCallNumber());
        // The header title gets the same unescaping as the main title, so both show "A & B" for "A
        // &amp; B".
        headerTitleText.setText(book.getTitleName().replaceAll("&amp;","&"));
        headerIsbnText.setText(book.getIsbn());
        headerAuthorText.setText(book.getAuthorName());
        headerEditionText.setText(String.valueOf(book.getEdition()));
        headerPublisherText.setText(book.getPublisherName());
    }

    @Override
    public void onItemClick(int position) {
        // Taps on copy rows only show their position, and no screen is opened.
        Toast.makeText(this," Click on " + position,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBooks(BookListResponse response) {
        // Only the first book in the list fills the fields, and the rest are not shown.
        if (response.getIssuedBooks() != null) {
            showBookDetails(response.getIssuedBooks().get(0));
        }
        // The two parts are independent, so a response with only one of the lists updates just
        // that part.
        if (response.getBookCategoryList() != null) {
            copiesAdapter = new BookAdapter(this, response.getBookCategoryList());
            copiesRecycler.setAdapter(copiesAdapter);
        }
    }

    @Override
    public void hideProgress() {
        // Dismisses the same dialog that showProgress shows.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFailure(BaseResponse baseResponse) {
        // A null response is ignored.
        if (baseResponse != null) {
            SnackbarUtils.showSnackbar(rootLayout, baseResponse.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void showProgress() {
        // Exceptions from show are swallowed, so a show attempted after the state is saved leaves
        // no dialog.
        try {
            if (progressDialog != null) {
                progressDialog.show(getSupportFragmentManager(), "Filter");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // finish closes this screen and returns to the one that started it, and super still runs.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.expandButtonId) {
            // Expanding hides the collapsed card and the expand button and moves the list below
            // the full panel, and the collapse branch undoes each of these steps.
            detailsLayout.expand();
            collapseButton.setVisibility(View.VISIBLE);
            expandButton.setVisibility(View.INVISIBLE);
            collapsedCard.setVisibility(View.INVISIBLE);
            // The same params object is reused on every toggle rather than rebuilt.
            copiesRecycler.setLayoutParams(expandedParams);
        } else if (id == ViewIds.collapseButtonId) {
            detailsLayout.collapse();
            collapseButton.setVisibility(View.INVISIBLE);
            expandButton.setVisibility(View.VISIBLE);
            collapsedCard.setVisibility(View.VISIBLE);
            copiesRecycler.setLayoutParams(collapsedParams);
        }
    }
}
