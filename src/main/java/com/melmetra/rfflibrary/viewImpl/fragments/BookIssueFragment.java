/*
 * Runs the book issue screen. The user types or scans an accession number and picks a series, the
 * book is looked up through ListViewAdapter, and a found book can be added to an in-memory cart
 * whose size appears as a badge on the host activity. onCreateView wires the views, then reads a
 * LibraryConfig and category ids from the fragment arguments. A search passes through
 * validateSearch and performSearch and comes back through the ReminderCallbacks methods, mainly
 * onBookFound. That call stores selectedBook, which addToCart checks with validateIssue before
 * building a cart entry.
 */
package com.melmetra.rfflibrary.viewImpl.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.melmetra.rfflibrary.AppResources;
import com.melmetra.rfflibrary.Colors;
import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.StringIds;
import com.melmetra.rfflibrary.Utils.ActionType;
import com.melmetra.rfflibrary.Utils.AppUtils;
import com.melmetra.rfflibrary.Utils.MessageType;
import com.melmetra.rfflibrary.Utils.RequestCode;
import com.melmetra.rfflibrary.Utils.SwipeButton;
import com.melmetra.rfflibrary.Utils.SwipeButtonItems;
import com.melmetra.rfflibrary.ViewIds;
import com.melmetra.rfflibrary.adapter.ListViewAdapter;
import com.melmetra.rfflibrary.callbacks.ReminderCallbacks;
import com.melmetra.rfflibrary.model.AccessionSeries;
import com.melmetra.rfflibrary.model.BookDetail;
import com.melmetra.rfflibrary.model.BookTransaction;
import com.melmetra.rfflibrary.model.LibraryConfig;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BorrowerResponse;
import com.melmetra.rfflibrary.model2.IssuedBook;
import com.melmetra.rfflibrary.viewImpl.activities.BarcodeScannerActivity;
import com.melmetra.rfflibrary.viewImpl.activities.LibraryFormHolderActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

/**
 * The host activity must be a LibraryFormHolderActivity, because context is cast to it for every
 * message dialog and for the cart badge.
 */
public class BookIssueFragment extends Fragment
        implements ReminderCallbacks, View.OnClickListener {

    private Context context;
    private CardView resultCard;
    private LinearLayout seriesLayout;

    private EditText accessionInput;
    private BookDetail selectedBook;

    private Spinner seriesSpinner;
    private EditText remarksInput;

    /**
     * Taken from the BOOK_CAT_ID argument. Every cart entry uses it, and search requests use it
     * unless PRIMARY_CAT_ID is 3.
     */
    private int bookCatId;
    /**
     * Filled from getRenewalLimit and used as the cart capacity. If no config is passed it stays
     * 0, so validateIssue rejects every status-2 book with the limit message.
     */
    private int maxBooks;

    private CustomDialogFragment filterDialog;
    private AppUtils spinnerHelper;

    private AnimationDrawable scanAnimation;
    private ImageView searchIcon;
    private ImageView scanImage;
    private Button issueButton;
    private SwipeButton swipeButton;

    private TextView titleView, authorView, publisherView;
    private RelativeLayout previewLayout;

    /**
     * Maps each spinner label to its series id, in spinner order, with the placeholder first.
     */
    private LinkedHashMap<String, Integer> seriesMap;
    /**
     * Filled from getLibraryName. It is the date text passed to convertDmyToYmd for the issue date
     * and to addDaysToDate for the due date.
     */
    private String accessionPrefix;
    /**
     * Filled from getIssueLimit. It is the number of days addDaysToDate adds to get the due date.
     */
    private int issueType;
    /**
     * Filled from getMaxBooks. A book's parsed isClaimed value must equal it before the book can
     * be added, and it is also stored as the entry's copy number.
     */
    private int claimStatus;
    /**
     * Filled from getAddress. An empty value hides the series row and lifts the series check in
     * validateSearch. isBookAlreadyIssued uses it to rebuild accession numbers.
     */
    private String seriesCode;

    /**
     * Books picked on this screen and not yet sent. The list is replaced wholesale by
     * setCartItems.
     */
    private List<IssuedBook> cartItems;
    /**
     * Books already issued in the library session, taken from the config. isBookAlreadyIssued
     * compares the selected book against them.
     */
    private List<IssuedBook> issuedBooks;

    /**
     * Requested in full by requestCameraPermission, under the same request code 200 that
     * checkCameraPermissions uses.
     */
    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    ///-------------------------------------fragment
    // LifeCycle--------------------------------------------------------------------------------

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(LayoutIds.fragmentBookIssue, container, false);
        setHasOptionsMenu(true);

        // context is set before initViews, since the swipe callbacks and dialogs use it.
        context = getActivity();
        filterDialog = new CustomDialogFragment();
        spinnerHelper = new AppUtils();

        // initViews must run before loadArguments, because loadArguments fills seriesSpinner and
        // may hide seriesLayout.
        initViews(view);
        cartItems = new ArrayList<>();

        loadArguments();
        return view;
    }

    @Override
    public void showProgress() {
        // Any exception from showing the dialog is dropped, so a failed show leaves the search
        // running without a progress dialog.
        try {
            if (filterDialog != null) {
                filterDialog.show(getFragmentManager(), "Filter");
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void hideProgress() {
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 200 && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }

    ///--------------------------------------------View
    // Handling-----------------------------------------------------------------------------

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == ViewIds.searchIcon) {
            if (validateSearch()) {
                // The old result is hidden before each search and shown again only by
                // onBookFound on success.
                resultCard.setVisibility(View.GONE);
                System.out.println(" Click search icon ");
                performSearch();
            }

        } else if (viewId == ViewIds.issueButton) {
            addToCart();
        }
    }

    ///============================================View
    // Initializations======================================================================

    private void initViews(View view) {
        seriesLayout = view.findViewById(ViewIds.seriesLayout);
        seriesSpinner = view.findViewById(ViewIds.seriesSpinner);
        searchIcon = view.findViewById(ViewIds.searchIcon);
        issueButton = view.findViewById(ViewIds.issueButton);
        swipeButton = view.findViewById(ViewIds.swipeButton);
        scanImage = view.findViewById(ViewIds.scanImage);

        titleView = view.findViewById(ViewIds.titleView);
        authorView = view.findViewById(ViewIds.authorView);
        publisherView = view.findViewById(ViewIds.publisherView);
        accessionInput = view.findViewById(ViewIds.accessionInput);
        remarksInput = view.findViewById(ViewIds.remarksInput);
        resultCard = view.findViewById(ViewIds.resultCard);
        previewLayout = view.findViewById(ViewIds.previewLayout);

        // Fonts are applied after the findViewById calls, since they set typefaces on the three
        // result text views.
        applyFonts();
        // This casts the swipe button's background, so the layout must give it an
        // AnimationDrawable background.
        startAnimation();
        SwipeButtonItems swipeButtonItems = new SwipeButtonItems() {
            @Override
            public void onCancelled() {
                // Restores the swipe button's colour and label when a swipe is not completed.
                swipeButton.setBackgroundColor(ContextCompat.getColor(getActivity(), Colors.swipeButtonBackground));
                swipeButton.setText(getString(StringIds.swipeButtonText));
            }

            @Override
            public void onConfirmed() {

                // The scanner opens only when every needed permission is already granted. Its
                // result comes back in onActivityResult under RequestCode.ACC_NO.
                if (checkCameraPermissions()) {
                    startActivityForResult(new Intent(context, BarcodeScannerActivity.class),
                            RequestCode.ACC_NO.getCode());
                    // The background animation stops once the scanner is launched.
                    scanAnimation.stop();
                } else {
                    // Runs after checkCameraPermissions has already asked for the missing
                    // permissions. This second request asks for the whole permissions array.
                    requestCameraPermission();
                }
            }
        };
        swipeButtonItems.setText("Opening Scanner");
        swipeButtonItems.setBackgroundColor(Color.GRAY);
        swipeButtonItems.setButtonColor(-10066330);
        swipeButtonItems.setButtonHeight(60);
        swipeButtonItems.setTextColor(-13421773);
        swipeButtonItems.setBorderColor(Color.GRAY);
        swipeButtonItems.setWidthRatio(0.7);
        swipeButtonItems.setTitle("Action Confirmed");
        if (swipeButton != null) {
            swipeButton.setSwipeButtonCustomItems(swipeButtonItems);
        }
        searchIcon.setOnClickListener(this);
        issueButton.setOnClickListener(this);
    }

    private void loadArguments() {
        // Requires arguments to be set. If the LibraryConfig under "ACC_NO" is absent, every
        // config field keeps its default (0 or null).
        LibraryConfig data = (LibraryConfig) getArguments().getSerializable("ACC_NO");

        if (data != null) {
            issuedBooks = data.getLibrarySessions();

            List<AccessionSeries> list = data.getAccessionSeries();
            // The placeholder goes in at index 0, so spinner position 0 always means no series was
            // chosen. validateSearch and performSearch rely on this. The insert changes the
            // config's own list.
            list.add(0, createPlaceholderEntry());

            seriesMap = buildSeriesMap(list);
            spinnerHelper.populateSpinner(context, seriesSpinner, seriesMap);

            accessionPrefix = data.getLibraryName();
            issueType = data.getIssueLimit();
            claimStatus = data.getMaxBooks();
            seriesCode = data.getAddress();
            maxBooks = data.getRenewalLimit();

            // With no series code, the series row is hidden and searches go out with an empty
            // series.
            if (seriesCode.equals("")) {
                seriesLayout.setVisibility(View.GONE);
            }
        }
        // Read even when the config is missing.
        bookCatId = getArguments().getInt("BOOK_CAT_ID");
    }

    ///============================================Request
    // Building================================================================

    private BookTransaction buildIssueRequest(String seriesCode, int accessionNo) {
        BookTransaction transaction = new BookTransaction();
        transaction.setCollegeId(0);
        transaction.setSeriesCode(seriesCode);
        transaction.setAccessionNo(accessionNo);

        // For example, PRIMARY_CAT_ID 3 with BOOK_CAT_ID 7 sends category 3, while PRIMARY_CAT_ID
        // 1 sends 7.
        if (getArguments().getInt("PRIMARY_CAT_ID") == 3) {
            transaction.setBookCatId(3);
        } else {
            transaction.setBookCatId(bookCatId);
        }

        return transaction;
    }

    /**
     * Builds the spinner's first entry: id 0 with the localized prompt text as its label.
     */
    private AccessionSeries createPlaceholderEntry() {
        AccessionSeries placeholder = new AccessionSeries();
        placeholder.setAccessionSeriesId(0);
        placeholder.setSeriesCode(getString(StringIds.selectSeriesCode));
        return placeholder;
    }

    ///============================================Cart
    // Operations================================================================

    private void addToCart() {
        if (validateIssue()) {
            IssuedBook issueDetail = new IssuedBook();
            try {
                System.out.println("  issueDetail.getIsClaim() " + issueDetail.getIsClaim());
                // A cart entry is built only when the book's isClaimed string parses to
                // claimStatus. For example, "1" with claimStatus 1 passes, while "0" shows the
                // claimed toast. A null or non-numeric value throws, and the catch block below
                // handles it.
                if (Integer.parseInt(selectedBook.getIsClaimed()) == claimStatus) {
                    issueDetail.setBookCatId(bookCatId);
                    issueDetail.setAccessionNumber(selectedBook.getAccessionNumber());
                    issueDetail.setSeries(selectedBook.getAccessionNoSeriesCode());
                    issueDetail.setIssueDate(spinnerHelper.convertDmyToYmd(accessionPrefix));
                    issueDetail.setDueDate(spinnerHelper.addDaysToDate(accessionPrefix, issueType));
                    issueDetail.setCopyNo(claimStatus);
                    issueDetail.setAccessionRegId(selectedBook.getAccessionRegisterId());
                    issueDetail.setType(ActionType.ISSUE.getCode());
                    issueDetail.setIssueRemark(remarksInput.getText().toString());
                    issueDetail.setTitleName(titleView.getText().toString().trim());
                    issueDetail.setCallNumber(authorView.getText().toString().trim());
                    issueDetail.setBarcode(publisherView.getText().toString().trim());

                    // Duplicate detection here depends on IssuedBook's equals, which the catch
                    // path does not use.
                    if (cartItems.contains(issueDetail)) {
                        ((LibraryFormHolderActivity) context).showMessageDialog("Already added to cart", MessageType.VALIDATION_ERROR.getCode());
                    } else {
                        cartItems.add(issueDetail);
                        Toast.makeText(context, "Book added to cart", Toast.LENGTH_SHORT).show();
                        ((LibraryFormHolderActivity) context).updateBookBadge(String.valueOf(cartItems.size()));
                    }
                } else {
                    Toast.makeText(context, "Book is Already claimed.", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {

                // The fallback path builds the same entry without the claim check and detects
                // duplicates by accession register id through canAddToCart. An exception thrown
                // inside this block is not caught.
                issueDetail.setBookCatId(bookCatId);
                issueDetail.setAccessionNumber(selectedBook.getAccessionNumber());
                issueDetail.setSeries(selectedBook.getAccessionNoSeriesCode());
                issueDetail.setIssueDate(spinnerHelper.convertDmyToYmd(accessionPrefix));
                issueDetail.setDueDate(spinnerHelper.addDaysToDate(accessionPrefix, issueType));
                issueDetail.setCopyNo(claimStatus);
                issueDetail.setAccessionRegId(selectedBook.getAccessionRegisterId());
                issueDetail.setType(ActionType.ISSUE.getCode());
                issueDetail.setIssueRemark(remarksInput.getText().toString());//remarks
                issueDetail.setTitleName(titleView.getText().toString().trim());//title
                issueDetail.setCallNumber(authorView.getText().toString().trim());
                issueDetail.setBarcode(publisherView.getText().toString().trim());

                if (canAddToCart(issueDetail)) {
                    cartItems.add(issueDetail);
                    Toast.makeText(context, "Book added to cart", Toast.LENGTH_SHORT).show();
                    ((LibraryFormHolderActivity) context).updateBookBadge(String.valueOf(cartItems.size()));
                }
                System.out.println(" exception issueDetail.getIsClaim() " + e.getMessage());
            }
        }
    }

    ///============================================Validation
    // Methods================================================================

    // Returns false (and shows a message) when the book is already in the cart
    private boolean canAddToCart(IssuedBook issueDetail) {
        // Walks the whole cart and stops at the first entry with the same accession register id.
        // An empty cart always passes.
        if (cartItems.size() > 0) {
            for (IssuedBook item : cartItems) {
                if (issueDetail.getAccessionRegId() == item.getAccessionRegId()) {
                    ((LibraryFormHolderActivity) context).showMessageDialog("Already added to cart", MessageType.VALIDATION_ERROR.getCode());
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true when any issued session book matches the selected book's series-qualified
     * accession number. A null or empty list returns false.
     */
    private boolean isBookAlreadyIssued() {
        if (issuedBooks != null && issuedBooks.size() > 0) {
            for (IssuedBook book : issuedBooks) {
                // Every "-" is replaced with the series code. For example, "-125" with seriesCode
                // "B" becomes "B125", which is then compared to getAccessionNoSeriesCode.
                String accNo = book.getAccessionNumber().replace("-", seriesCode);
                System.out.println(" isBookAlreadyIssued accNo " + accNo);
                if (accNo.equals(selectedBook.getAccessionNoSeriesCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only status 2 can pass. Status 1 is reported as already issued, and any other status as not
     * issuable. The checks for status 2 run in order: limit above zero, not already issued, cart
     * below the limit.
     */
    private boolean validateIssue() {
        if (selectedBook == null) {
            ((LibraryFormHolderActivity) context).showMessageDialog("Please select book to be issued", MessageType.VALIDATION_ERROR.getCode());
            return false;
        } else if (selectedBook.getBookStatusId() == 2) {
            if (maxBooks < 1) {
                ((LibraryFormHolderActivity) context).showMessageDialog("Cannot issue more books, limit reached", MessageType.VALIDATION_ERROR.getCode());
                return false;
            }
            if (isBookAlreadyIssued()) {
                ((LibraryFormHolderActivity) context).showMessageDialog("Book already issued", MessageType.VALIDATION_ERROR.getCode());
                return false;
            }
            // With maxBooks 3, a fourth book is refused once the cart holds three entries.
            if (cartItems.size() >= maxBooks) {
                ((LibraryFormHolderActivity) context).showMessageDialog("Cannot issue more books, limit reached", MessageType.VALIDATION_ERROR.getCode());
                return false;
            }
        } else if (selectedBook.getBookStatusId() == 1) {
            ((LibraryFormHolderActivity) context).showMessageDialog("Book already issued", MessageType.VALIDATION_ERROR.getCode());
            return false;
        } else {
            ((LibraryFormHolderActivity) context).showMessageDialog("Selected book cannot be issued for selected BT", MessageType.VALIDATION_ERROR.getCode());
            return false;
        }
        return true;
    }

    /**
     * Checks run in order and stop at the first failure: network, a non-empty accession number,
     * then a series choice when the config's series code is non-empty. Focus moves to the field
     * that failed.
     */
    private boolean validateSearch() {

        if (!AppUtils.isNetworkAvailable(context)) {
            ((LibraryFormHolderActivity) context).showMessageDialog(getString(StringIds.noInternetMessage), MessageType.INTERNET.getCode());
            return false;
        } else if (accessionInput.getText().toString().length() == 0) {
            ((LibraryFormHolderActivity) context).showMessageDialog("Please enter accession number", MessageType.VALIDATION_ERROR.getCode());
            accessionInput.requestFocus();
            return false;
        } else if (seriesSpinner.getSelectedItemPosition() == 0 && !seriesCode.equals("")) {
            ((LibraryFormHolderActivity) context).showMessageDialog("Please select series code", MessageType.VALIDATION_ERROR.getCode());
            seriesSpinner.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Returns true only when camera, and below Android 11 write storage, are already granted
     * (from Android 11 on, write storage is never granted to this app). Otherwise it requests the
     * missing ones with code 200 and returns false, so the scanner is not opened on this swipe.
     */
    private boolean checkCameraPermissions() {
        int writeStorage = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int camera = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);

        List<String> pendingPermissions = new ArrayList<>();
        if (writeStorage != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            pendingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (camera != PackageManager.PERMISSION_GRANTED) {
            pendingPermissions.add(Manifest.permission.CAMERA);
        }
        if (!pendingPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(getActivity(), pendingPermissions.toArray(new String[pendingPermissions.size()]), 200);
            return false;
        }
        return true;
    }

    ///============================================UI
    // Actions================================================================

    private void performSearch() {
        try {
            // The spinner item's text is sent as the series code; on the placeholder, which
            // validateSearch lets through only with the series row hidden, an empty one. If
            // parseInt fails, for example on "12a" or "3000000000", the exception is dropped, no
            // request is made, and the result card stays hidden.
            String seriesCode = seriesSpinner.getSelectedItemPosition() == 0 ? "" : seriesSpinner.getSelectedItem().toString();
            String accessionStr = accessionInput.getText().toString();
            new ListViewAdapter(this).fetchBookByAccNo(buildIssueRequest(seriesCode, Integer.parseInt(accessionStr)));
        } catch (Exception ignored) {
        }
    }

    /**
     * Gives the scan image the preview layout's measured size and shows one of the preview images,
     * chosen at random.
     */
    private void applyScanImageSize(int width, int height) {
        scanImage.setVisibility(View.GONE);
        scanImage.setVisibility(View.VISIBLE);
        scanImage.getLayoutParams().width = width;
        scanImage.getLayoutParams().height = height;
        scanImage.setImageResource(randomScanImageRes());
    }

    private void startAnimation() {
        // Enter fade is 1000 ms and exit fade 2000 ms, so frames cross-fade while the animation
        // loops behind the swipe button.
        scanAnimation = (AnimationDrawable) swipeButton.getBackground();
        scanAnimation.setEnterFadeDuration(1000);
        scanAnimation.setExitFadeDuration(2000);
        scanAnimation.start();
    }

    /**
     * Asks for storage read and write and camera together, whatever is already granted.
     */
    private void requestCameraPermission() {
        ActivityCompat.requestPermissions(getActivity(), permissions, 200);
    }

    private void waitForPreDraw() {
        // The size is applied only at pre-draw, after layout, so the measured width and height are
        // real values rather than 0.
        previewLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself, so it runs once per found book. Returning true lets
                // the frame draw.
                previewLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                applyScanImageSize(previewLayout.getMeasuredWidth(), previewLayout.getMeasuredHeight());
                return true;
            }
        });
    }

    private void applyFonts() {
        Typeface boldFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Capture_it.ttf");
        Typeface dancingFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/DancingScript-Regular.otf");
        Typeface playFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/PlayfairDisplay-Regular.otf");

        titleView.setTypeface(boldFont);
        authorView.setTypeface(dancingFont);
        publisherView.setTypeface(playFont);
    }

    /**
     * Because a LinkedHashMap keeps insertion order, the placeholder stays first. A repeated
     * series code keeps its first position but takes the last id. For example, codes A, B, A with
     * ids 1, 2, 3 give A→3, B→2.
     */
    private LinkedHashMap<String, Integer> buildSeriesMap(List<AccessionSeries> seriesList) {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        for (AccessionSeries series : seriesList) {
            map.put(series.getSeriesCode(), series.getAccessionSeriesId());
        }
        return map;
    }

    /**
     * A new Random on each call picks uniformly among the five preview images.
     */
    private int randomScanImageRes() {
        int[] images = {AppResources.bookPreview1, AppResources.bookPreview2, AppResources.bookPreview3, AppResources.bookPreview4, AppResources.bookPreview5};
        return images[new Random().nextInt(images.length)];
    }

    ///============================================Callbacks======================================================================

    @Override
    public void onFailure(int code, BaseResponse response) {
    }

    @Override
    public void onBookFound(BorrowerResponse response) {

        // A service-side error shows its message and leaves the result card hidden. The previous
        // selectedBook stays in place.
        if (response.isErrorInService()) {
            ((LibraryFormHolderActivity) context).showMessageDialog(response.getMessage(), MessageType.VALIDATION_ERROR.getCode());
        } else {
            resultCard.setVisibility(View.VISIBLE);
            // This book replaces any earlier selection. addToCart and validateIssue work on it.
            selectedBook = response.getBookDetail();
            titleView.setText(selectedBook.getTitleName());
            authorView.setText(selectedBook.getAuthorName());
            publisherView.setText(selectedBook.getPublisherName());

            selectedBook.getBookStatusId().intValue();
            // The preview image is sized on the next layout pass, once the card just made visible
            // has been measured.
            waitForPreDraw();
        }
    }

    /**
     * Returns the fragment's own list, not a copy, so changes the caller makes show up in this
     * cart.
     */
    public List<IssuedBook> getCartItems() {
        return cartItems;
    }

    /**
     * The new list replaces the cart. Badge counts and the limit check use its size from then on.
     */
    public void setCartItems(List<IssuedBook> cartItems) {
        this.cartItems = cartItems;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // The scanner's "CONTENT" extra fills the accession field whenever data comes back,
        // whatever the result code. The user still taps search.
        if (requestCode == RequestCode.ACC_NO.getCode() && intent != null) {
            accessionInput.setText(intent.getStringExtra("CONTENT"));
        }
    }

}
