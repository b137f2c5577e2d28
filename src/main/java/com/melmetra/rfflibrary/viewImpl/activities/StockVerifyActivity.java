/*
 * Runs a library stock check: the user picks a year, enters or scans accession numbers under a
 * series, and the numbers are stored through StockDao as records keyed by year and book number,
 * then shown in a grid with a running count. At start the series and saved financial years come
 * from the presenter through onYearSeriesLoaded when online, or from the repository when offline.
 * Preview groups the year's numbers and sends them to the presenter; onBooksNameLoaded then marks
 * found books with status "1" and records the list size in savedCount. Verify sends the marked
 * records only if the list still has that size, so Preview must run first; a successful
 * onStockVerified deletes the year's stored books.
 */
package com.melmetra.rfflibrary.viewImpl.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.MenuIds;
import com.melmetra.rfflibrary.StringIds;
import com.melmetra.rfflibrary.ViewIds;
import com.melmetra.rfflibrary.Utils.AppUtils;
import com.melmetra.rfflibrary.Utils.MessageType;
import com.melmetra.rfflibrary.adapter.ReportController;
import com.melmetra.rfflibrary.callbacks.FilterCallbacks;
import com.melmetra.rfflibrary.dialogs.ErrorDialog;
import com.melmetra.rfflibrary.adapter2.BookGridAdapter;
import com.melmetra.rfflibrary.model.AccessionRecord;
import com.melmetra.rfflibrary.model.AccessionSeries;
import com.melmetra.rfflibrary.model.BookInfo;
import com.melmetra.rfflibrary.model.LibraryData;
import com.melmetra.rfflibrary.model.LibraryYear;
import com.melmetra.rfflibrary.dao.StockDao;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.viewImpl.fragments.CustomDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is passed to ReportController as its FilterCallbacks, so the server results arrive
 * in the callback methods below; it also handles the four button clicks and the selections of
 * every spinner bound through setupSpinner.
 */
public class StockVerifyActivity extends AppCompatActivity implements FilterCallbacks, View.OnClickListener, AdapterView.OnItemSelectedListener {


    private Toolbar toolbar;

    private CustomDialogFragment progressFragment;
    private ReportController presenter;
    private SharedPreferences prefs;

    private SharedPreferences.Editor prefsEditor;
    private TextView countText;
    private RelativeLayout rootLayout;
    private Spinner yearSpinner, seriesSpinner;
    private EditText accessionInput;
    private GridView gridView;
    private BookGridAdapter adapter;
    /**
     * Replaced in onCreate, set to null in onBooksNameLoaded and rebuilt in bindAccessionNumbers;
     * submitVerification builds its own local array instead.
     */
    private JSONArray jsonArray;

    /**
     * Holds server financial-year values, which are compared with stockCheckPrefix + "_" + year to
     * block years already saved; it stays empty when offline, so no year is blocked then.
     */
    private ArrayList<String> financialYears = new ArrayList<>();
    /**
     * Index 0 is the select-series prompt and the rest are seriesMap keys in insertion order, so a
     * spinner position maps straight to an entry here.
     */
    private ArrayList<String> seriesNames;
    /**
     * Records of the selected year as read back from the repository; after each store it is
     * replaced by a fresh query and the grid adapter is rebuilt on the new list.
     */
    private ArrayList<AccessionRecord> accessionList;

    private StockDao repository;

    LinkedHashMap<String, AccessionSeries> seriesMap; // Maps upper-case series code to AccessionSeries

    /**
     * Maps publisher + "*" + series code to that group's accession numbers, with no duplicates in
     * a group; rebuilt on each Preview.
     */
    LinkedHashMap<String, ArrayList<String>> accessionsBySeries;

    /**
     * Requested with code 200, the same code onRequestPermissionsResult checks.
     */
    String[] cameraPermissions = {android.Manifest.permission.CAMERA};

    /**
     * List size at the last onBooksNameLoaded; Verify is allowed only while accessionList.size()
     * still equals it, so adding books after Preview forces a new Preview.
     */
    private int savedCount;

    /**
     * Joins getBookType() of every record whose status is "1" with commas, e.g. values "A" and "B"
     * give "A,B"; Verify only tests whether the result is empty.
     */
    private String getCheckedAccessionNumbers() {
        StringBuilder checkedAccessionNumbers = new StringBuilder();

        for (AccessionRecord accessionRecord : accessionList) {
            if (accessionRecord.getStatus().equals("1")) {
                checkedAccessionNumbers.append(accessionRecord.getBookType()).append(",");
            }
        }

        // Removing the trailing comma if there is any
        String result = checkedAccessionNumbers.toString();
        // The last character is cut only when something was appended, so no checked records give
        // "" rather than an exception.
        if (result.length() > 0) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }


    /**
     * Uses the same item layout for the closed and drop-down views, and registers this activity as
     * the listener, so year, series and dialog spinners all reach onItemSelected, which acts only
     * on the year spinner's id.
     */
    private void setupSpinner(Spinner spinner, ArrayList<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, LayoutIds.spinnerItem, items);
        adapter.setDropDownViewResource(LayoutIds.spinnerItem);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);
    }

    /**
     * The prompt is always added first, so on null input the spinner holds the prompt alone and a
     * toast is shown. Keys are upper-cased to match scanned values, which onActivityResult also
     * upper-cases. Two series with the same upper-cased code keep one entry: the later series
     * replaces the value, but the key keeps its first position.
     */
    private void loadSeries(List<AccessionSeries> seriesList) {
        seriesNames = new ArrayList<>();
        seriesNames.add(getString(StringIds.selectSeries));
        if (seriesList != null) {
            // Store the series list in the local repository
            repository.insertSeries(seriesList);

            seriesMap = new LinkedHashMap<>();
            // Process the new series list to update seriesMap
            for (AccessionSeries accessionSeries : seriesList) {
                System.out.println(" accessionSeries " + accessionSeries.getSeriesCode());
                if (accessionSeries.getSeriesCode() != null) {
                    seriesMap.put(accessionSeries.getSeriesCode().toUpperCase(), accessionSeries);
                }
                // One separator is shared by all series; the last non-null separator in the list
                // wins, and null separators leave the previous value in place.
                if (accessionSeries.getSeparator() != null) {
                    separator = accessionSeries.getSeparator();
                }
                System.out.println("SERIES_SEPARATOR " + separator);
            }

            seriesNames.addAll(seriesMap.keySet());
        }
        else {
            Toast.makeText(this, "Series not available", Toast.LENGTH_SHORT).show();
        }
        // Runs on both paths, so the series spinner is always rebound, even when it holds only the
        // prompt.
        setupSpinner(seriesSpinner, seriesNames);
    }

    private void bindYearSpinner() {

        // Binds the prompt followed by the year list from buildYearList.
        setupSpinner(yearSpinner, buildYearList());
    }

    /**
     * Offline, the series stored earlier by loadSeries are used. Online, the series come back
     * through onYearSeriesLoaded.
     */
    private void loadSeriesData() {
        // Offline the no-internet dialog is shown, yet the cached series are still loaded so that
        // entry can continue; loadFinancialYears is not called, so financialYears stays empty.
        if (!AppUtils.isNetworkAvailable(this)) {
            showDialog(getString(StringIds.noInternet), MessageType.INTERNET.getCode());
            List<AccessionSeries> seriesList = repository.getAllSeries();
            loadSeries(seriesList);
        } else {
            presenter.loadYearSeries(0, "BindSeriesCode");
        }
    }


    /**
     * Returns true only when camera access is already granted; otherwise it starts a request with
     * code 200 and returns false, and the caller does not open the scanner.
     */
    private boolean checkCameraPermission() {


        // Checks the camera permission
        int cameraPermissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);

        // If Permission is not there then
        // return false
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (cameraPermissionCheck != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 200);
            return false;
        }

        return true;
    }

    /**
     * With current year Y the list is the prompt, then Y, Y-1 … Y-18: the first pass adds 0 so the
     * current year is included, and each later pass steps back one year, giving 19 years and 20
     * items in all.
     */
    private ArrayList<String> buildYearList() {
        Calendar calendar = Calendar.getInstance();

        ArrayList<String> years = new ArrayList<>();
        years.add(getString(StringIds.selectYear));
        for (int i = 1; i < 20; i++) {
            calendar.add(Calendar.YEAR, (i == 1) ? 0 : -1);
            years.add(String.valueOf(calendar.get(Calendar.YEAR)));
        }
        return years;
    }

    /**
     * Must follow setContentView. accessionList starts empty here, so the click handlers see an
     * empty list before any year is chosen. Only the year spinner is bound here; the series
     * spinner is bound later by loadSeries.
     */
    private void initViews() {
        toolbar = findViewById(ViewIds.toolbarId);
        countText = findViewById(ViewIds.countTextId);
        countText.setText(getString(StringIds.totalBooks) + "0");
        gridView = findViewById(ViewIds.gridViewId);
        rootLayout = findViewById(ViewIds.rootLayoutId);
        seriesSpinner = findViewById(ViewIds.seriesSpinnerId);
        yearSpinner = findViewById(ViewIds.yearSpinnerId);
        accessionInput = findViewById(ViewIds.accessionInputId);

        Button btnSave = findViewById(ViewIds.saveButtonId);
        Button btnPreview = findViewById(ViewIds.previewButtonId);
        Button btnVerify = findViewById(ViewIds.verifyButtonId);
        ImageView btnScan = findViewById(ViewIds.scanButtonId);

        btnSave.setOnClickListener(this);
        btnScan.setOnClickListener(this);
        btnPreview.setOnClickListener(this);
        btnVerify.setOnClickListener(this);

        accessionList = new ArrayList<>();
        bindYearSpinner();
    }


    /**
     * Shows the no-internet dialog and returns false when offline; Preview and Verify call it
     * before any other check.
     */
    private boolean checkInternet() {
        if (!AppUtils.isNetworkAvailable(this)) {
            showDialog(getString(StringIds.noInternet), MessageType.INTERNET.getCode());
            return false;
        }
        return true;
    }

    private void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, cameraPermissions, 200);
    }

    /**
     * Enables the up arrow, and onOptionsItemSelected finishes the activity when it is pressed.
     */
    private void setupToolbar() {
        toolbar = findViewById(ViewIds.toolbarId);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getString(StringIds.stockVerifyTitle));
        }
    }

    /**
     * Replaces the list on every call; a null input leaves it empty. The years are also written to
     * the repository.
     */
    private void loadFinancialYears(List<LibraryYear> libraryYears) {
        financialYears = new ArrayList<>();
        if (libraryYears != null) {
            // Store the year list in the local repository
            repository.insertYears(libraryYears);

            // Collect the financial years already saved
            for (LibraryYear yearAndSeries : libraryYears) {
                System.out.println(" yearAndSeries.getFinancialYear() " + yearAndSeries.getFinancialYear());
                financialYears.add(yearAndSeries.getFinancialYear());
            }

        }
    }

    /**
     * The second argument is a MessageType code, passed as ErrorDialog's message; the window
     * background is made transparent so only the dialog's own layout is drawn.
     */
    private void showDialog(String title, String message) {
        Dialog failDialogFragment = new ErrorDialog(this, title, message);
        if (failDialogFragment.getWindow() != null) {
            failDialogFragment.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
        }
        failDialogFragment.show();
    }

    /**
     * Short snackbar anchored to rootLayout.
     */
    private void showSnackbar(String message) {
        Snackbar snackbar = Snackbar.make(rootLayout, message, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    /**
     * Used when a scan is purely numeric, so the user must choose its series. The dialog cannot be
     * cancelled, and OK closes it only after a series other than the prompt is chosen; otherwise a
     * snackbar asks for a series.
     */
    private void showSeriesSelectDialog(String value) {

        Dialog myDialog = new Dialog(this);
        myDialog.setContentView(LayoutIds.dialogSelectSeries);
        myDialog.setTitle("Select Spinner");

        myDialog.setCancelable(false);

        Spinner spinner = myDialog.findViewById(ViewIds.dialogSeriesSpinnerId);

        setupSpinner(spinner, seriesNames);

        Button btnOk = myDialog.findViewById(ViewIds.dialogOkButtonId);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (spinner.getSelectedItemPosition() != 0) {
                    String selectedItem = spinner.getSelectedItem().toString();
                    String selectedYear = yearSpinner.getSelectedItem().toString();
                    int seriesId = seriesMap.get(selectedItem).getAccessionSeriesId();
                    // Example: series key "AB", separator "/" and value "123" give "AB/123", and
                    // the key becomes the selected year + "_AB/123"; with an empty separator the
                    // number is "AB123".
                    String bookno = selectedItem + (separator.equals("") ? "" : separator) + value;

                    String booKey = selectedYear + "_" + bookno;
                    // New records start with status "0" (not yet verified) and an empty last
                    // field; the third argument is the upper-cased spinner key and the fourth is
                    // the series' own code.
                    repository.saveBook(new AccessionRecord(booKey, selectedYear, selectedItem, seriesMap.get(selectedItem).getSeriesCode(), bookno, value,
                            "0", seriesId, ""));

                    // Update adapter data
                    accessionList.clear();
                    // Reloaded from the repository so the grid shows every stored book of the
                    // year, not only the one just added.
                    accessionList = repository.getBooksByYear(selectedYear);
                    countText.setText(getString(StringIds.totalBooks) + accessionList.size());
                    adapter = new BookGridAdapter(StockVerifyActivity.this, accessionList);
                    gridView.setAdapter(adapter);

                    myDialog.dismiss();
                } else {
                    showSnackbar(getString(StringIds.selectSeries));
                }
            }
        });
        myDialog.show();
    }

    /**
     * Modal alert that only its OK button can close.
     */
    private void showAlert(String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(StockVerifyActivity.this);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(getString(android.R.string.ok),
                (dialog, id) -> dialog.dismiss());

        alertDialogBuilder.show();
    }


    /**
     * Sends only records whose status is "1", each with its series code and its accession number
     * as an int. A non-numeric accession number throws NumberFormatException, which this catch for
     * JSONException does not handle.
     */
    private void submitVerification() {
        JSONArray jsonArray = new JSONArray();

        try {
            for (AccessionRecord accessionRecord : accessionList) {
                // An object is made for every record, but only the checked ones are filled and
                // added to the array.
                JSONObject jsonObject = new JSONObject();
                if (accessionRecord.getStatus().equals("1")) {
                    jsonObject.put("SeriesCode", accessionRecord.getSeriesCode());
                    jsonObject.put("AccessionNumber",Integer.parseInt(accessionRecord.getAccessionNumber()));
                    jsonArray.put(jsonObject);
                }
            }

            System.out.println(" verifyStock jsonArray " + jsonArray);
            presenter.insertVerifyStock(0 + "", 0, 1 + "", jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: initViews binds the year spinner before repository exists, but its handler
     * ignores position 0, so the prompt never reaches the repository. loadSeriesData runs last
     * because it needs the presenter and the repository.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityStockVerify);
        initViews();
        setupToolbar();
        progressFragment = new CustomDialogFragment();
        presenter = new ReportController(this);
        prefs = getSharedPreferences("stock_pref", Context.MODE_PRIVATE);

        repository = new StockDao();

        accessionsBySeries = new LinkedHashMap<>();

        jsonArray = new JSONArray();
        loadSeriesData();
    }

    /**
     * Result of Preview. savedCount is set first, even when no books come back, so Verify checks
     * against the list size at this point.
     */
    @Override
    public void onBooksNameLoaded(LibraryData data) {
        savedCount = accessionList.size();

        jsonArray = null;

        List<BookInfo> bookListL = data.getBookInfo();

        // The keys are built with the year selected when the response arrives.
        String selectedYear = yearSpinner.getSelectedItem().toString();

        System.out.println(" bookList size" + bookListL.size());

        if (bookListL.size() > 0) {

            for (BookInfo bookDetail : bookListL) {
                // Only books with status "P", in any letter case, are marked; all other records
                // keep their current status.
                if (bookDetail.getStatus().equalsIgnoreCase("P")) {
                    // Builds the same year + "_" + series + separator + number key as the save
                    // paths, e.g. year + "_AB/123", so updateBook targets the stored record and
                    // sets its status to "1" with the register id.
                    String bookno = bookDetail.getSeriesCode() + (separator.equals("") ? "" : separator) + bookDetail.getAccessionNumber();
                    String booKey = selectedYear + "_" + bookno;
                    System.out.println(" bookDetail.getAccessionRegisterId() " + bookDetail.getAccessionRegisterId());
                    repository.updateBook(new AccessionRecord(booKey, "", "", bookDetail.getSeriesCode(), bookno, bookDetail.getAccessionNumber(),
                            "1", 0, bookDetail.getAccessionRegisterId()));
                }
            }

            accessionList.clear();
            accessionList = repository.getBooksByYear(selectedYear);
            countText.setText(getString(StringIds.totalBooks) + accessionList.size());
            adapter = new BookGridAdapter(StockVerifyActivity.this, accessionList);
            gridView.setAdapter(adapter);
        } else {
            showSnackbar("Books not Found");
        }
    }

    /**
     * Groups the year's records by publisher + "*" + series code and drops repeated numbers.
     * Example: records (P, AB, 1), (P, AB, 2) and (P, AB, 1) give the key "P*AB" with [1, 2]. Each
     * group becomes one JSON object, and the array goes to the presenter, whose answer arrives in
     * onBooksNameLoaded.
     */
    private void bindAccessionNumbers() {
        jsonArray = new JSONArray();
        List<String> groupings = new ArrayList<>();
        accessionsBySeries = new LinkedHashMap<>();

        for (AccessionRecord accessionRecord : accessionList) {

            String key = accessionRecord.getPublisher() + "*" + accessionRecord.getSeriesCode();

            ArrayList<String> accessionNumbers;
            if (accessionsBySeries.containsKey(key)) {
                accessionNumbers = accessionsBySeries.get(key);
                if (!accessionNumbers.contains(accessionRecord.getAccessionNumber())) {
                    accessionNumbers.add(accessionRecord.getAccessionNumber());
                }
            } else {
                accessionNumbers = new ArrayList<>();
                accessionNumbers.add(accessionRecord.getAccessionNumber());
            }

            // New lists need this put; for an existing key the same list is stored again.
            accessionsBySeries.put(key, accessionNumbers);
        }


        String methodName = "BindAccessionNo";

        Set<String> yearSeriesSet = accessionsBySeries.keySet();
        Iterator iterator = yearSeriesSet.iterator();

        while (iterator.hasNext()) {
            String yearSeries = iterator.next().toString();


            System.out.println(" key " + yearSeries);

            JSONObject jsonObject = new JSONObject();

            // Find the index of the asterisk
            int starIndex = yearSeries.indexOf("*");

            // Extract the substring after the asterisk
            String seriesCode = yearSeries.substring(starIndex + 1, yearSeries.length());

            try {
                jsonObject.put("seriesCode", seriesCode);
                // List.toString with the brackets stripped turns [1, 2] into "1, 2", with a space
                // after each comma.
                jsonObject.put("AccessionNoSeriesCode", accessionsBySeries.get(yearSeries).toString().replace("[", "").replace("]", ""));
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        System.out.println(" jsonArray " + jsonArray);
        presenter.loadBooksName(bindId, methodName, jsonArray.toString());
    }


    /**
     * The server message is always shown. Only when isErrorInService() is false are the year's
     * stored books deleted, the list and counter cleared, the input emptied and the saved entry
     * removed.
     */
    @Override
    public void onStockVerified(BaseResponse response) {
        Snackbar.make(rootLayout, response.getMessage(), Snackbar.LENGTH_LONG).show();
        if (!response.isErrorInService()) {
            String selectedYear = yearSpinner.getSelectedItem().toString();
            repository.deleteBooksByYear(selectedYear);
            accessionList.clear();
            countText.setText(getString(StringIds.totalBooks) + "0");
            adapter.notifyDataSetChanged();
            accessionInput.setText(null);
            prefsEditor = prefs.edit();
            // Same "year-series" key that Save writes, built from the spinners' current items.
            prefsEditor.remove(yearSpinner.getSelectedItem().toString() + "-" + seriesSpinner.getSelectedItem().toString());
            prefsEditor.apply();
        }
    }


    /**
     * Years are loaded before series; both lists are also written to the repository for later use.
     */
    @Override
    public void onYearSeriesLoaded(LibraryData data) {
        loadFinancialYears(data.getLibraryYears());
        loadSeries(data.getAccessionSeries());
    }

    @Override
    public void onFailure(BaseResponse response) {

    }


    /**
     * Tagged with the class name; any exception from show is printed rather than thrown.
     */
    @Override
    public void showProgress() {
        try {
            if (progressFragment != null) {
                progressFragment.show(getSupportFragmentManager(), getClass().getSimpleName());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    /**
     * Handles the scanner result sent with request code 1. A purely numeric value opens the series
     * dialog. Otherwise the first series name contained in the value picks the series: "AB123"
     * with series "AB" gives series "AB" and number "123", and the series spinner moves to that
     * entry. If no name matches, seriesValue stays null, the seriesMap lookup throws, and the
     * outer catch only logs it, so nothing is stored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (data != null) {
                try {
                    String value = data.getStringExtra("CONTENT").toUpperCase();
                    String seriesValue = null;
                    String srno = null;
                    try {
                        Integer.parseInt(value);

                         // If no exception is thrown, it is a number showing manual dialog
                        showSeriesSelectDialog(value);
                    } catch (NumberFormatException e) {
                        for (int i = 0; i < seriesNames.size(); i++) {
                            if (value.contains(seriesNames.get(i))) {
                                seriesValue = value.substring(0, seriesNames.get(i).length());
                                srno = value.substring(seriesNames.get(i).length(), value.length());

                                // Select the matching series in the spinner
                                seriesSpinner.setSelection(seriesNames.indexOf(seriesNames.get(i)));

                                break;
                            }
                        }
                        String selectedYear = yearSpinner.getSelectedItem().toString();
                        int seriesId = seriesMap.get(seriesValue).getAccessionSeriesId();
                        String bookno = seriesValue + (separator.equals("") ? "" : separator) + srno;
                        String booKey = selectedYear + "_" + bookno;
                        // The record stores the whole scanned value as its book number, with
                        // status "0".
                        repository.saveBook(new AccessionRecord(booKey, selectedYear, seriesValue, seriesMap.get(seriesValue).getSeriesCode(), value, srno, "0",
                                seriesId, ""));

                        // Update adapter data
                        accessionList.clear();
                        accessionList = repository.getBooksByYear(selectedYear);

                        countText.setText(getString(StringIds.totalBooks) + accessionList.size());
                        adapter = new BookGridAdapter(StockVerifyActivity.this, accessionList);
                        gridView.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    System.out.println(" Scanned value not in Spinner " + e.getMessage());
                }
            } else {
                // A missing result Intent shows a dialog asking the user to scan again.
                showDialog("Please Scan Again", MessageType.NO_DATA.getCode());
            }
        }
    }

    @Override
    public void onClick(View view) {
        String statusMessage;
        if (view.getId() == ViewIds.saveButtonId) {
            // Save needs a year, a series and some input; any missing one sets the matching
            // message, which the snackbar below shows.
            if (yearSpinner.getSelectedItemPosition() != 0) {
                if (seriesSpinner.getSelectedItemPosition() != 0) {
                    if (accessionInput.getText().length() > 0) {
                        String selectedYear = yearSpinner.getSelectedItem().toString();
                        String selectedSeries = seriesMap.get(seriesSpinner.getSelectedItem().toString()).getSeriesCode();
                        int seriesId = seriesMap.get(seriesSpinner.getSelectedItem().toString()).getAccessionSeriesId();
                        // Comma-separated input stores one record per piece: "12,13" with series
                        // "AB" and separator "/" gives AB/12 and AB/13. Pieces are not trimmed,
                        // and String.split drops trailing empty pieces but keeps inner ones.
                        String[] accessionNumbers = accessionInput.getText().toString().split(",");
                        ArrayList<AccessionRecord> accessionRecords = new ArrayList<>();
                        for (int i = 0; i < accessionNumbers.length; i++) {
                            String bookno = selectedSeries + (separator.equals("") ? "" : separator) + accessionNumbers[i];
                            String booKey = selectedYear + "_" + bookno;
                            accessionRecords.add(new AccessionRecord(booKey, selectedYear, seriesSpinner.getSelectedItem().toString(), selectedSeries, bookno, accessionNumbers[i],
                                    "0", seriesId, ""));
                        }

                        // The batch is stored first and the list then re-read, so the count
                        // includes books saved earlier for the year.
                        repository.insertBooks(accessionRecords);

                        // Update adapter data
                        accessionList.clear();
                        accessionList = repository.getBooksByYear(selectedYear);
                        countText.setText(getString(StringIds.totalBooks) + accessionList.size());
                        adapter = new BookGridAdapter(StockVerifyActivity.this, accessionList);
                        gridView.setAdapter(adapter);


                        prefsEditor = prefs.edit();
                        // Keeps the raw input under "year-series"; onStockVerified removes the
                        // entry after a successful verification.
                        prefsEditor.putString(yearSpinner.getSelectedItem().toString() + "-" + seriesSpinner.getSelectedItem().toString(), accessionInput.getText().toString().trim());
                        prefsEditor.apply();
                        accessionInput.setText(null);
                        return;
                    } else {
                        statusMessage = getString(StringIds.enterAccessionNumber);
                    }
                } else {
                    statusMessage = getString(StringIds.selectSeries);
                }
            } else {
                statusMessage = getString(StringIds.selectYear);
            }

            showSnackbar(statusMessage);

        } else if (view.getId() == ViewIds.scanButtonId) {
            // The scanner opens only with camera permission, a chosen year, and a year whose
            // prefixed form is not in financialYears; exceptions here are swallowed.
            if (checkCameraPermission()) {
                try {
                    String selectedYear;
                    if (yearSpinner.getSelectedItemPosition() != 0) {
                        // Example: year Y is looked up as "LIB_STOCK_CHECK_Y".
                        selectedYear = stockCheckPrefix + "_" + yearSpinner.getSelectedItem().toString();
                        if (!financialYears.contains(selectedYear)) {
                            Intent i = new Intent(StockVerifyActivity.this, BarcodeScannerActivity.class);
                            startActivityForResult(i, 1);
                        } else {
                            showAlert(getString(StringIds.yearAlreadySaved));
                        }

                    } else {
                        showSnackbar(getString(StringIds.selectYear));
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }
            } else {
                requestCameraPermission();
            }

        } else if (view.getId() == ViewIds.previewButtonId) {
          // Preview needs network, a chosen year and at least one listed book; it then calls
          // bindAccessionNumbers.
          if (checkInternet()) {
                if (yearSpinner.getSelectedItemPosition() != 0) {
                    if (accessionList.size() > 0) {
                        bindAccessionNumbers();
                    } else {
                        statusMessage = "Add books to List";
                        showSnackbar(statusMessage);
                    }
                } else {
                    statusMessage = getString(StringIds.selectYear);
                    showSnackbar(statusMessage);
                }
            }
        } else if (view.getId() == ViewIds.verifyButtonId) {
            // Verify has the same preconditions as Preview, plus the savedCount match checked
            // below.
            if (checkInternet()) {
                if (yearSpinner.getSelectedItemPosition() != 0) {
                    if (accessionList.size() > 0) {
                        // Verification is sent only if no books were added since the last
                        // onBooksNameLoaded and at least one record has status "1".
                        if (accessionList.size() == savedCount && getCheckedAccessionNumbers().length() != 0) {
                            submitVerification();
                        } else {
                            statusMessage = "Please Verify Books";
                            showSnackbar(statusMessage);
                        }
                    } else {
                        statusMessage = "Add books to List";
                        showSnackbar(statusMessage);
                    }

                } else {
                    statusMessage = getString(StringIds.selectYear);
                    showSnackbar(statusMessage);
                }
            }
        }
    }

    /**
     * Acts only on the year spinner and ignores its prompt. It loads all of the year's books
     * across every series; picking a series does not filter the grid. If the prefixed year is
     * already in financialYears, an alert is shown, the list is emptied and the spinner resets to
     * the prompt, which this handler then ignores.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (adapterView.getId() == ViewIds.yearSpinnerId) {

            if (yearSpinner.getSelectedItemPosition() != 0) {
                String selectedYearValue = stockCheckPrefix + "_" + yearSpinner.getSelectedItem().toString();
                System.out.println(" selectedYearValue " + selectedYearValue);
                String selectedYear = yearSpinner.getSelectedItem().toString();
                accessionList = repository.getBooksByYear(selectedYear);

                if (accessionList != null) {
                    if (accessionList.size() > 0) {

                        if (financialYears.contains(selectedYearValue)) {
                            String statusMessage = "Book are saved for this financial id.\n" +
                                    "Please start verification from ERP.";
                            showAlert(statusMessage);
                            accessionList = new ArrayList<>();
                            yearSpinner.setSelection(0);
                        }
                    } else {
                        if (financialYears.contains(selectedYearValue)) {
                            accessionList = new ArrayList<>();
                            showAlert(getString(StringIds.yearAlreadySaved));
                            yearSpinner.setSelection(0);
                        }
                    }
                }
                // Count and grid are rebuilt from the loaded list, or from the empty list when the
                // year is blocked.
                countText.setText(getString(StringIds.totalBooks) + accessionList.size());
                adapter = new BookGridAdapter(StockVerifyActivity.this, accessionList);
                gridView.setAdapter(adapter);
            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.stockVerifyMenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Up closes the screen and the help item opens HelpActivity; the superclass is called in every
     * case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == ViewIds.helpMenuItemId) {
            Intent i = new Intent(StockVerifyActivity.this, HelpActivity.class);
            startActivity(i);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 200) {
            if (grantResults.length > 0) {
                int cameraPermission = grantResults[0];
            }
        }

    }

    /**
     * Joined with "_" and a year to form the values compared against financialYears.
     */
    final String stockCheckPrefix = "LIB_STOCK_CHECK";
    private int bindId = 10280001;

    /**
     * Starts empty, so book numbers are the series code followed directly by the number, e.g.
     * "AB123", until loadSeries sees a non-null separator.
     */
    private String separator = "";
}
