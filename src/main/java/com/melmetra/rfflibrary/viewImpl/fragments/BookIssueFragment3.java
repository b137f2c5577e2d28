/*
 * Runs a borrower lookup screen: the user types or scans a BT number, submitRequest builds a
 * BookTransaction from the selected category and that number, and DetailViewAdapter answers
 * through the DataCallbacks methods below. onBorrowerLoaded stores the borrower in the static
 * bookDetails, fills the details card, saves the photo text in SharedPreferences and builds the
 * static currentRecord. It reuses LibraryConfig setters to hold borrower fields, for example the
 * BT status in phone and the validity date in logo. The three floating buttons check currentRecord
 * and then replace the form frame with an issue or list fragment, passing categoryId and
 * currentRecord in a Bundle. Each category tab clears currentRecord, so a new lookup is needed
 * after switching.
 */
package com.melmetra.rfflibrary.viewImpl.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.melmetra.rfflibrary.R;
import com.melmetra.rfflibrary.Utils.ActionType;
import com.melmetra.rfflibrary.Utils.AppUtils;
import com.melmetra.rfflibrary.Utils.BookCategory;
import com.melmetra.rfflibrary.Utils.MessageType;
import com.melmetra.rfflibrary.Utils.RequestCode;
import com.melmetra.rfflibrary.Utils.SwipeButton;
import com.melmetra.rfflibrary.Utils.SwipeButtonItems;
import com.melmetra.rfflibrary.ViewIds;
import com.melmetra.rfflibrary.adapter.DetailViewAdapter;
import com.melmetra.rfflibrary.callbacks.DataCallbacks;
import com.melmetra.rfflibrary.model.BookTransaction;
import com.melmetra.rfflibrary.model.BorrowerDetail;
import com.melmetra.rfflibrary.model.LibraryConfig;
import com.melmetra.rfflibrary.model2.BorrowerResponse;
import com.melmetra.rfflibrary.model2.IssuedBook;
import com.melmetra.rfflibrary.viewImpl.activities.BarcodeScannerActivity;
import com.melmetra.rfflibrary.viewImpl.activities.LibraryFormHolderActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Screen that looks up a borrower by BT number, typed or scanned, then opens issue, re-issue or
 * return for the selected category. The lookup goes through DetailViewAdapter, and this fragment
 * receives the response in onBorrowerLoaded.
 */
public class BookIssueFragment3 extends Fragment implements View.OnClickListener, DataCallbacks {

    /**
     * Static, so this photo, currentRecord and bookDetails outlive any single instance of the
     * fragment. The onResume override below uses currentRecord to decide whether to show the
     * details card, which it fills from bookDetails.
     */
    public static Bitmap cachedPhoto;

    /**
     * Its background is started as an AnimationDrawable in startSwipeAnimation, and a confirmed
     * swipe opens the barcode scanner.
     */
    private SwipeButton swipeButton;
    /**
     * Clicking it shakes hiddenPanel, and setStatusColor casts its background to GradientDrawable,
     * so the layout must give it one.
     */
    ImageView statusView;
    private TextView statusText;
    /**
     * The field names refer to books, but showDetails fills these views with borrower fields such
     * as name, borrower type, mobile number and email.
     */
    TextView bookBankTab, circulationTab, referenceTab, titleText,
            bookTitleText, authorText, accessNoText, copiesText, dueDateText,
            publisherText, validityText, emailText;
    /**
     * dateField holds a dd/MM/yyyy date that is copied into currentRecord before an issue;
     * btNumberField holds the BT number sent in each lookup.
     */
    EditText dateField, btNumberField;
    ImageView scanIcon, submitIcon;
    FloatingActionButton issueFab, reissueFab, returnFab;
    FloatingActionMenu actionMenu;
    CircleImageView photoView;
    /**
     * Used as the progress dialog: showProgress and hideProgress show and dismiss it around the
     * adapter's request.
     */
    private CustomDialogFragment scannerDialog;

    /**
     * Today's date at midnight, made by setMinDateToday; it is the lower bound of the date picker
     * and stays null if parsing ever fails before the first success.
     */
    private Date minDate;

    /**
     * Passed by requestCameraPermission with request code 100, the same code
     * onRequestPermissionsResult checks.
     */
    String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    /**
     * categoryId goes into every lookup request and every Bundle. subCategoryId is 3 only while
     * the reference tab is selected and 0 otherwise, and showDetails needs the 3 to style the
     * reference tab.
     */
    private int categoryId = BookCategory.CIRCULATION.getCode(), subCategoryId = 0;

    /**
     * Set only by a successful onBorrowerLoaded, before currentRecord is set, so whenever
     * currentRecord is non-null showDetails has data to read.
     */
    private static BorrowerDetail bookDetails;
    /**
     * null means no borrower is selected. It is set by onBorrowerLoaded and cleared by each tab
     * click and by a cancelled swipe; validateOperation and validateReturn check it first.
     */
    public static LibraryConfig currentRecord;
    private CardView detailsCard;
    private LinearLayout hiddenPanel, detailsLayout;
    /**
     * Created in onCreateView with this fragment as its callbacks, so results arrive in
     * onBorrowerLoaded, onMessage, showProgress and hideProgress.
     */
    private DetailViewAdapter presenter;
    /**
     * Assigned in onCreateView before the view is returned, so it is set before any click on
     * dateField can reach onClick.
     */
    private DatePickerDialog.OnDateSetListener date;
    private Calendar myCalendar;
    /**
     * Issued books from the last successful lookup; the same list is stored in currentRecord's
     * library sessions.
     */
    private List<IssuedBook> borrowedItems;

    private Activity activity;

    /**
     * Backed by the private "PhotoPref" file; prefsEditor is kept from onCreateView and committed
     * in onBorrowerLoaded.
     */
    private SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    /**
     * Builds the lookup request from the tab's current categoryId and the BT field text as typed,
     * without trimming; collegeId is always 0.
     */
    private BookTransaction buildIssueRequest() {
        BookTransaction request = new BookTransaction();
        request.setBookCatId(categoryId);
        request.setCollegeId(0);
        request.setBorrowerTicketNo(btNumberField.getText().toString());
        return request;
    }

    /**
     * Must run before any other view access in onCreateView, since every view field is null until
     * it is bound here.
     */
    private void probateViews(View view) {
        swipeButton = view.findViewById(R.id.addButton);
        statusView = view.findViewById(R.id.size_image);
        dateField = view.findViewById(R.id.et_file_name);
        btNumberField = view.findViewById(R.id.et_bt_name);
        scanIcon = view.findViewById(R.id.scan_img);
        submitIcon = view.findViewById(R.id.face_detail);
        issueFab = view.findViewById(R.id.menu_red);
        reissueFab = view.findViewById(R.id.menu_gray);
        returnFab = view.findViewById(R.id.menu_blue);
        actionMenu = view.findViewById(R.id.multiple_actions);
        circulationTab = view.findViewById(R.id.circulationSlab);
        referenceTab = view.findViewById(R.id.referenceSlab);
        bookTitleText = view.findViewById(R.id.book_name);
        authorText = view.findViewById(R.id.author_name);
        accessNoText = view.findViewById(R.id.accession_no);
        copiesText = view.findViewById(R.id.copies);
        dueDateText = view.findViewById(R.id.date);
        publisherText = view.findViewById(R.id.validUpto);
        titleText = view.findViewById(R.id.titleTxt);
        validityText = view.findViewById(R.id.rfid);
        emailText = view.findViewById(R.id.dob);
        bookBankTab = view.findViewById(R.id.bookBankSlab);
        statusText = view.findViewById(R.id.statusText);
        detailsCard = view.findViewById(R.id.bookDetailsCard);
        hiddenPanel = view.findViewById(R.id.detailPanel);
        detailsLayout = view.findViewById(R.id.detailsLayout);
        photoView = view.findViewById(R.id.face_label);
    }

    /**
     * Returns true only when the validity date is strictly after now. A date equal to today parses
     * to today's midnight, which is already past, so a BT valid until today counts as expired.
     * Text that does not parse also gives false.
     */
    private boolean isBtValid() {
        Date today = new Date();

        try {
            SimpleDateFormat inSDF = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            // currentRecord keeps the BT validity date as dd/MM/yyyy text in its logo field,
            // copied there in onBorrowerLoaded.
            Date validUpTo = inSDF.parse(currentRecord.getLogo());

            return validUpTo.after(today);

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Checks only that the BT field is non-empty, so a field of spaces passes; the network check
     * runs second, so an empty field reports the validation message even when offline.
     */
    private boolean validateInput() {

        if (btNumberField.getText().toString().length() < 1) {
            ((LibraryFormHolderActivity) activity).showMessageDialog("Please provide BT number", MessageType.VALIDATION_ERROR.getCode());
            return false;
        } else if (!AppUtils.isNetworkAvailable(activity)) {
            ((LibraryFormHolderActivity) activity).showMessageDialog(getString(R.string.internet_message), MessageType.INTERNET.getCode());
            return false;
        }
        return true;
    }

    /**
     * Tab styling changes only for the three known categories, and reference needs subCategoryId 3
     * as set by its tab. bookDetails must be non-null here, which onResume ensures by calling this
     * only when currentRecord is set.
     */
    private void showDetails() {

        if (categoryId == BookCategory.REFERENCE.getCode() && subCategoryId == 3) {
            styleReferenceTabs();
        } else if (categoryId == BookCategory.CIRCULATION.getCode()) {
            styleCirculationTabs();
        } else if (categoryId == BookCategory.BOOK_BANK.getCode()) {
            styleBookBankTabs();
        }

        bookTitleText.setText(bookDetails.getName());
        authorText.setText(bookDetails.getBorrowerTypeName());
        accessNoText.setText(bookDetails.getIssueLeft());
        // Wrapped in String.valueOf because TextView.setText with an int reads it as a resource id
        // instead of text.
        copiesText.setText(String.valueOf(bookDetails.getDurationDays()));
        dueDateText.setText(bookDetails.getSessionName());
        validityText.setText(bookDetails.getMobileNo());
        emailText.setText(bookDetails.getEmail());
        publisherText.setText(bookDetails.getBtValidDate());
        statusText.setText(bookDetails.getBtStatusName());
    }

    /**
     * Asks the platform for the camera permission; the answer comes back in
     * onRequestPermissionsResult with code 100.
     */
    private void requestCameraPermission() {
        ActivityCompat.requestPermissions(
                getActivity(),
                cameraPermissions,
                100
        );
    }

    /**
     * Lighter than validateOperation: return needs only a looked-up borrower and a non-null
     * issued-book list, with no validity, active-status or book bank checks.
     */
    private boolean validateReturn() {

        if (currentRecord == null) {
            ((LibraryFormHolderActivity) activity).showMessageDialog("Please select student for issuing book", MessageType.VALIDATION_ERROR.getCode());
            return false;
        } else if (currentRecord.getLibrarySessions() == null) {
            ((LibraryFormHolderActivity) activity).showMessageDialog("No books issued yet!", MessageType.NO_DATA.getCode());
            return false;
        }
        return true;
    }

    /**
     * Exact, case-sensitive match: only "ACTIVE" gets the active color and any other text gets the
     * inactive one, whereas validateOperation compares the same status ignoring case.
     */
    private void setStatusColor(String status) {

        switch (status) {

            case "ACTIVE":
                ((GradientDrawable) statusView.getBackground())
                        .setColor(
                                ContextCompat.getColor(
                                        activity,
                                        R.color.status_active
                                )
                        );
                break;

            default:
                ((GradientDrawable) statusView.getBackground())
                        .setColor(
                                ContextCompat.getColor(
                                        activity,
                                        R.color.status_inactive
                                )
                        );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Only the scanner request is handled. A result with data puts the "CONTENT" extra into
        // the BT field and looks it up at once, without the empty or network checks of
        // validateInput.
        if (requestCode == RequestCode.BT_CARD.getCode()) {
            if (intent != null) {
                AppUtils.hideKeyboard(activity);
                btNumberField.setText(intent.getStringExtra("CONTENT"));
                submitRequest();
            } else {
                ((LibraryFormHolderActivity) activity).showMessageDialog("Please Scan again", MessageType.NO_DATA.getCode());
            }
        }
    }

    /**
     * Uses the same dd/MM/yyyy pattern that isBtValid parses.
     */
    private void updateDateField() {
        SimpleDateFormat inSDF = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        dateField.setText(inSDF.format(myCalendar.getTime()));
    }

    public List<IssuedBook> getBorrowedItems() {
        return borrowedItems;
    }

    public void setBorrowedItems(List<IssuedBook> borrowedItems) {
        this.borrowedItems = borrowedItems;
    }

    /**
     * Formatting now to dd-MM-yyyy and parsing it back drops the time of day, giving today's
     * midnight. If parsing fails, minDate keeps its earlier value.
     */
    private void setMinDateToday() {
        try {
            SimpleDateFormat inSDF = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            String currentDate = inSDF.format(new Date());
            minDate = inSDF.parse(currentDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The order of checks matters. The book bank re-issue rule runs first, so it fires even with
     * no borrower. The null check comes before isBtValid and getPhone, which both read
     * currentRecord. Any action other than "issue" or "re-issue" gets the returning message.
     */
    private boolean validateOperation(String action) {
        if (categoryId == BookCategory.BOOK_BANK.getCode() && action.equals("re-issue")) {
            ((LibraryFormHolderActivity) activity).showMessageDialog("Bookbank books cannot be re-issued", MessageType.VALIDATION_ERROR.getCode());
            return false;
        } else if (currentRecord == null) {
            if (action.equals("issue"))
                ((LibraryFormHolderActivity) activity).showMessageDialog("Please select student for issuing book", MessageType.VALIDATION_ERROR.getCode());
            else if (action.equals("re-issue"))
                ((LibraryFormHolderActivity) activity).showMessageDialog("Please select student for re-issuing book", MessageType.VALIDATION_ERROR.getCode());
            else
                ((LibraryFormHolderActivity) activity).showMessageDialog("Please select student for returning book", MessageType.VALIDATION_ERROR.getCode());

            return false;
        } else if (!isBtValid()) {
            ((LibraryFormHolderActivity) activity).showMessageDialog("BT validity expired", MessageType.VALIDATION_ERROR.getCode());
            return false;
        } else if (categoryId == BookCategory.BOOK_BANK.getCode() && !currentRecord.isEnabled()) {
            ((LibraryFormHolderActivity) activity).showMessageDialog("Book bank is not enabled for BT", MessageType.AUTHENTICATION_ERROR.getCode());
            return false;
        } else if (!(currentRecord.getPhone()).equalsIgnoreCase("ACTIVE")) {
            ((LibraryFormHolderActivity) activity).showMessageDialog("BT user is not active", MessageType.VALIDATION_ERROR.getCode());
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_issue3, container, false);
        probateViews(rootView);
        // activity is stored after probateViews but before anything that shows messages or reads
        // colors through it.
        activity = getActivity();
        setHasOptionsMenu(true);

        prefs = getActivity().getSharedPreferences("PhotoPref", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // Replaces the title with AppUtils.getRequiredLabel applied to the title's own layout
        // text.
        titleText.setText(AppUtils.getRequiredLabel(titleText.getText().toString()));
        presenter = new DetailViewAdapter(this);
        scannerDialog = new CustomDialogFragment();

        // onStart runs after this and shows the saved "url" photo or the placeholder, so the image
        // set here is replaced once the fragment starts.
        if (cachedPhoto != null)
            photoView.setImageBitmap(cachedPhoto);
        else
            photoView.setImageResource(R.drawable.profile_placeholder);

        // Runs before the swipe items are set, and needs swipeButton's background to be an
        // AnimationDrawable.
        startSwipeAnimation();

        SwipeButtonItems swipeButtonParameterItems = new SwipeButtonItems() {
            @Override
            public void onCancelled() {
                // Clears the selected borrower and resets the button, so the action buttons fail
                // validation until a new lookup succeeds.
                detailsCard.setVisibility(View.GONE);
                detailsLayout.setVisibility(View.GONE);
                btNumberField.setText("");
                currentRecord = null;
                swipeButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.swipe_button_background));
                swipeButton.setText(getString(R.string.action_card));
            }

            @Override
            public void onConfirmed() {
                // The pulse stops once the swipe is confirmed, and onCancelled does not restart
                // it.
                pulseAnimation.stop();
                // When the permission is missing, hasCameraPermission has already requested it,
                // and requestCameraPermission requests it again with code 100. The scanner is not
                // started in that pass, so the user swipes again after granting.
                if (hasCameraPermission())
                    startActivityForResult(new Intent(activity, BarcodeScannerActivity.class), RequestCode.BT_CARD.getCode());
                else
                    requestCameraPermission();
            }
        };

        // Text, colors and sizes used by SwipeButton once the swipe is confirmed; the width ratio
        // of 0.7 is passed as a double.
        swipeButtonParameterItems.setText("Opening Scanner");
        swipeButtonParameterItems.setBackgroundColor(Color.GRAY);
        swipeButtonParameterItems.setButtonColor(0xff666666);
        swipeButtonParameterItems.setButtonHeight(60);
        swipeButtonParameterItems.setTextColor(0xff333333);
        swipeButtonParameterItems.setBorderColor(Color.GRAY);
        swipeButtonParameterItems.setWidthRatio(0.7d);
        swipeButtonParameterItems.setTitle("Action Confirmed");

        if (swipeButton != null)
            swipeButton.setSwipeButtonCustomItems(swipeButtonParameterItems);

        // The field starts with AppUtils.getCurrentDate, while myCalendar starts at now and only
        // changes when the picker sets a date.
        dateField.setText(AppUtils.getCurrentDate());
        setMinDateToday();
        myCalendar = Calendar.getInstance();

        setListeners();

        date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDateField();
            }
        };

        // Touching outside the floating menu closes it.
        actionMenu.setClosedOnTouchOutside(true);

        return rootView;
    }

    /**
     * Kept as a field so onConfirmed can stop the pulse started in startSwipeAnimation.
     */
    private AnimationDrawable pulseAnimation;

    private void startSwipeAnimation() {
        pulseAnimation = (AnimationDrawable) swipeButton.getBackground();
        // Fade times are in milliseconds: one second to fade in, two seconds to fade out between
        // frames.
        pulseAnimation.setEnterFadeDuration(1000);
        pulseAnimation.setExitFadeDuration(2000);
        pulseAnimation.start();
    }

    @Override
    public void showProgress() {
        // Shown under this class's simple name through the fragment manager; the null checks cover
        // calls before onCreateView creates the dialog.
        if (scannerDialog != null)
            scannerDialog.show(getFragmentManager(), BookIssueFragment3.class.getSimpleName());
    }

    @Override
    public void hideProgress() {
        if (scannerDialog != null)
            scannerDialog.dismiss();
    }

    private void submitRequest() {
        BookTransaction request = buildIssueRequest();
        presenter.fetchBorrower(request);
    }

    /**
     * On success, bookDetails is set before setStatusColor and showDetails read it, and before
     * currentRecord is built, which keeps the onResume invariant. Without network the photo is
     * neither saved nor shown, but the details and currentRecord are still filled. An error
     * response only shows its message and leaves the previous selection as it was.
     */
    @Override
    public void onBorrowerLoaded(BorrowerResponse response) {

        if (!response.isErrorInService()) {
            bookDetails = response.getBorrowerDetail();

            if (AppUtils.isNetworkAvailable(activity)) {
                prefsEditor.putString("url", bookDetails.getPhoto());
                // commit writes synchronously, so onStart finds this photo even if the fragment
                // restarts right away.
                prefsEditor.commit();
                showPhoto(bookDetails.getPhoto());

            } else
                ((LibraryFormHolderActivity) activity).showMessageDialog(getString(R.string.internet_message), MessageType.INTERNET.getCode());

            detailsCard.setVisibility(View.VISIBLE);
            detailsLayout.setVisibility(View.VISIBLE);
            setStatusColor(bookDetails.getBtStatusName());
            showDetails();

            // Each successful lookup builds a new record; the address is always "-" and the
            // accession series comes from the response, not the borrower.
            currentRecord = new LibraryConfig();
            currentRecord.setAccessionSeries(response.getAccessionSeries());
            currentRecord.setPhone(bookDetails.getBtStatusName());
            currentRecord.setLogo(bookDetails.getBtValidDate());
            currentRecord.setEnabled(bookDetails.isBookBankIssue());
            currentRecord.setIssueLimit(bookDetails.getDurationDays());
            currentRecord.setVersion(bookDetails.getNoOfRenewal());
            try {
                // issueLeft is text: "3" gives 3, while an empty or non-numeric value throws, is
                // caught, and leaves renewalLimit at LibraryConfig's default.
                currentRecord.setRenewalLimit(Integer.parseInt(bookDetails.getIssueLeft()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            currentRecord.setMaxBooks(bookDetails.getBorrowerId());
            currentRecord.setAddress("-");
            currentRecord.setLibrarySessions(response.getIssuedBooks());

            // Refreshes minDate so the date picker's lower bound is today's midnight at the time
            // of this lookup.
            setMinDateToday();
            setBorrowedItems(response.getIssuedBooks());

        } else
            ((LibraryFormHolderActivity) activity).showMessageDialog(response.getMessage(), MessageType.NO_DATA.getCode());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Matches the request code 100 used by both permission requests.
        if (requestCode == 100 && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }

    /**
     * Server-side messages from the adapter are shown as SERVER_ERROR dialogs through the host
     * activity.
     */
    @Override
    public void onMessage(String message) {
        ((LibraryFormHolderActivity) getActivity()).showMessageDialog(message, MessageType.SERVER_ERROR.getCode());
    }

    /**
     * After a back-stack return the view is created again, and this restores the card from the
     * static currentRecord and bookDetails; with no selection both panels stay hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (currentRecord != null) {
            detailsCard.setVisibility(View.VISIBLE);
            showDetails();
            detailsLayout.setVisibility(View.VISIBLE);
        } else {
            detailsCard.setVisibility(View.GONE);
            detailsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The "url" key holds the Base64 photo text saved in onBorrowerLoaded. Without that key, the
     * placeholder is shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (prefs.contains("url"))
            showPhoto(prefs.getString("url", ""));
        else
            photoView.setImageResource(R.drawable.profile_placeholder);
    }

    /**
     * Empty text gives the placeholder. Otherwise the text is Base64-decoded and turned into a
     * bitmap; BitmapFactory returns null for bytes it cannot decode, which leaves the view with no
     * image.
     */
    private void showPhoto(String photoString) {
        System.out.println("  photoString  " + photoString);
        if (!photoString.equals("")) {
            byte[] decodeValue = Base64.decode(photoString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodeValue, 0, decodeValue.length);
            photoView.setImageBitmap(bitmap);
        } else
            photoView.setImageResource(R.drawable.profile_placeholder);
    }

    @Override
    public void onClick(final View view) {
        // One listener serves every clickable view, and the branch is chosen by view id.
        if (view.getId() == R.id.et_file_name) {

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    date,
                    myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));

            // With the lower bound at today's midnight and the upper bound at the current moment,
            // only today's date can be chosen. minDate is set when the view is created and again
            // by each successful lookup in onBorrowerLoaded.
            datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.show();

            // Writes myCalendar's current date into the field as soon as the picker opens; the
            // listener writes it again once a date is picked.
            updateDateField();
        } else if (view.getId() == R.id.face_detail) {
            // The typed path checks input first; an empty BT field or no network stops the lookup
            // with a message.
            if (validateInput())
                submitRequest();

        } else if (view.getId() == R.id.menu_red) {
            // The menu closes before validation, so it closes even when the action is refused.
            actionMenu.close(true);

            if (!validateOperation("issue")) return;

            // The chosen date is stored on the shared static record before it is put in the
            // Bundle, so it also stays on currentRecord here.
            currentRecord.setLibraryName(dateField.getText().toString());
            Fragment issueFrag = new BookIssueFragment();
            Bundle argsP = new Bundle();
            argsP.putInt("BOOK_CAT_ID", categoryId);
            argsP.putInt("PRIMARY_CAT_ID", subCategoryId);
            argsP.putSerializable("ACC_NO", currentRecord);
            argsP.putString("TYPE", ActionType.ISSUE.getCode());
            issueFrag.setArguments(argsP);

            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // Replacing with back-stack entry lets Back return to this fragment, where onResume
            // shows the selected borrower again.
            transaction.replace(ViewIds.formFrameId, issueFrag, "BOOK_FRAG");
            transaction.addToBackStack(null);
            transaction.commit();

        } else if (view.getId() == R.id.menu_gray) {
            actionMenu.close(true);
            if (!validateOperation("re-issue")) return;

            // Re-issue opens the book list under the "ISSUED_BOOK" key, without the PRIMARY_CAT_ID
            // that issue sends.
            Fragment reIssueFrag = new BookListFragment();
            Bundle argsP = new Bundle();
            argsP.putInt("BOOK_CAT_ID", categoryId);
            argsP.putSerializable("ISSUED_BOOK", currentRecord);
            argsP.putString("TYPE", ActionType.RE_ISSUE.getCode());
            reIssueFrag.setArguments(argsP);

            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(ViewIds.formFrameId, reIssueFrag, "RE_ISSUE_FRAG");
            transaction.addToBackStack(null);
            transaction.commit();

        } else if (view.getId() == R.id.menu_blue) {
            actionMenu.close(true);

            // Return uses only validateReturn, so it opens for any looked-up borrower that has an
            // issued-book list.
            if (!validateReturn()) return;

            Fragment returnFrag = new BookListFragment();
            Bundle argsR = new Bundle();
            argsR.putInt("BOOK_CAT_ID", categoryId);
            argsR.putSerializable("ISSUED_BOOK", currentRecord);
            argsR.putString("TYPE", ActionType.RETURN.getCode());
            returnFrag.setArguments(argsR);

            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(ViewIds.formFrameId, returnFrag, "RETURN_FRAG");
            transaction.addToBackStack(null);
            transaction.commit();

        } else if (view.getId() == R.id.circulationSlab) {
            // Each tab sets the category, resets subCategoryId and clears the selection, so a
            // borrower found under one category cannot be acted on under another.
            categoryId = BookCategory.CIRCULATION.getCode();
            subCategoryId = 0;
            detailsCard.setVisibility(View.GONE);
            currentRecord = null;
            detailsLayout.setVisibility(View.GONE);
            styleCirculationTabs();

        } else if (view.getId() == R.id.referenceSlab) {
            categoryId = BookCategory.REFERENCE.getCode();
            subCategoryId = 3;
            detailsCard.setVisibility(View.GONE);
            currentRecord = null;
            detailsLayout.setVisibility(View.GONE);
            styleReferenceTabs();

        } else if (view.getId() == R.id.bookBankSlab) {
            categoryId = BookCategory.BOOK_BANK.getCode();
            subCategoryId = 0;
            detailsCard.setVisibility(View.GONE);
            currentRecord = null;
            detailsLayout.setVisibility(View.GONE);
            styleBookBankTabs();

        } else if (view.getId() == R.id.size_image) {
            // The panel is shown, shaken, and hidden again when the animation ends.
            hiddenPanel.setVisibility(View.VISIBLE);
            Animation animation = new AppUtils().createShakeAnimation();
            hiddenPanel.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    hiddenPanel.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Returns true only when the camera is granted. Otherwise it starts a request with code 100
     * and returns false at once, without waiting for the answer.
     */
    private boolean hasCameraPermission() {

        int permissionState = ContextCompat.checkSelfPermission(
                getActivity().getApplicationContext(),
                Manifest.permission.CAMERA
        );

        List<String> requiredPermissions = new ArrayList<>();
        if (!(permissionState == PackageManager.PERMISSION_GRANTED)) {
            requiredPermissions.add(Manifest.permission.CAMERA);
        }

        if (requiredPermissions.isEmpty())
            return true;

        // Request permissions.
        ActivityCompat.requestPermissions(
                getActivity(),
                requiredPermissions.toArray(new String[requiredPermissions.size()]),
                100);

        return false;
    }

    /**
     * Every clickable view points to this fragment, and onClick tells them apart by id.
     */
    private void setListeners() {
        dateField.setOnClickListener(this);
        scanIcon.setOnClickListener(this);
        issueFab.setOnClickListener(this);
        reissueFab.setOnClickListener(this);
        reissueFab.setOnClickListener(this);
        returnFab.setOnClickListener(this);
        circulationTab.setOnClickListener(this);
        referenceTab.setOnClickListener(this);
        bookBankTab.setOnClickListener(this);
        submitIcon.setOnClickListener(this);
        statusView.setOnClickListener(this);
    }

    /**
     * The selected tab gets the tab_selected background with tab_light text, and the other two get
     * tab_light backgrounds with tab_text text; the two styling methods below follow the same
     * pattern.
     */
    private void styleReferenceTabs() {
        referenceTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.tab_selected));
        circulationTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.tab_light));
        bookBankTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.tab_light));

        circulationTab.setTextColor(ContextCompat.getColor(activity, R.color.tab_text));
        referenceTab.setTextColor(ContextCompat.getColor(activity, R.color.tab_light));
        bookBankTab.setTextColor(ContextCompat.getColor(activity, R.color.tab_text));
    }

    private void styleCirculationTabs() {
        circulationTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.tab_selected));
        referenceTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.tab_light));
        bookBankTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.tab_light));

        circulationTab.setTextColor(ContextCompat.getColor(activity, R.color.tab_light));
        referenceTab.setTextColor(ContextCompat.getColor(activity, R.color.tab_text));
        bookBankTab.setTextColor(ContextCompat.getColor(activity, R.color.tab_text));
    }

    private void styleBookBankTabs() {
        bookBankTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.tab_selected));
        circulationTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.tab_light));
        referenceTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.tab_light));

        circulationTab.setTextColor(ContextCompat.getColor(activity, R.color.tab_text));
        referenceTab.setTextColor(ContextCompat.getColor(activity, R.color.tab_text));
        bookBankTab.setTextColor(ContextCompat.getColor(activity, R.color.tab_light));
    }
}
