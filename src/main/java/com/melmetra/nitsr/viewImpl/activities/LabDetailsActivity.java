/*
 * Screen that shows the user's lab tests with a date filter. onCreate reads the user id from
 * UserInformationDao, and initViews starts a LabTestPresenter load. showLabTest then fills a
 * spinner with "Please Select" followed by each test date, lists every test in the RecyclerView,
 * and groups the tests by date into listsByDate. Picking a date in the spinner swaps the list for
 * that date's group, and picking the first entry restores the full list.
 */
package com.melmetra.nitsr.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.common.AppUtils;
import com.melmetra.nitsr.adapter.LabTestAdapter;
import com.melmetra.nitsr.contract.view.LabDetailsPresenter;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.model.vo.LabTest;
import com.melmetra.nitsr.model.vo.LabTestData;
import com.melmetra.nitsr.model.vo.LabTestDate;
import com.melmetra.nitsr.model.vo.LabTestList;
import com.melmetra.nitsr.session.presenter.LabTestPresenter;
import com.melmetra.nitsr.view.contract.LabTestView;
import com.melmetra.nitsr.viewImpl.fragments.LabTestDetailFragment;
import com.melmetra.nitsr.viewImpl.fragments.NewSessionDialogFragment;
import com.melmetra.nitsr.viewImpl.fragments.ProgressDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LabDetailsActivity extends AppCompatActivity implements LabTestView, AdapterView.OnItemSelectedListener {

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    Toolbar toolbar;

    /**
     * Maps an OPD date string to the tests held on that date; it is rebuilt by groupByDate on each
     * load that has data and read by onItemSelected.
     */
    HashMap<String, List<LabTestList>> listsByDate;

    LabTestAdapter labTestAdapter;

    RecyclerView recyclerView;

    private String userId;

    private LabTestData labTestData;

    private Spinner dateSpinner;

    private ProgressDialogFragment progressFragment;
    private LabDetailsPresenter presenter;

    /**
     * Tests keep their input order within each date; for tests A on date d1, B on d2 and C on d1,
     * the map holds d1 with A then C, and d2 with B.
     */
    private void groupByDate(List<LabTestList> labTestLists) {
        listsByDate = new HashMap<>();
        for (LabTestList m : labTestLists) {
            List<LabTestList> list;
            // An existing list for the date is reused and appended to; a new list is started for a
            // date not seen yet.
            if (listsByDate.get(m.getOpdDate()) != null && listsByDate.keySet().contains(m.getOpdDate())) {
                list = listsByDate.get(m.getOpdDate());
            } else {
                list = new ArrayList<>();
            }
            list.add(m);
            listsByDate.put(m.getOpdDate(), list);
        }

    }

    private void initViews() {
        progressFragment = new ProgressDialogFragment();
        recyclerView = findViewById(R.id.recycler_view);
        dateSpinner = findViewById(R.id.spi_date);

        // userId must be set before initViews runs, since the load is started here with it.
        presenter = new LabTestPresenter(this);
        presenter.loadLabTests(userId);
    }

    @Override
    public void onLoadFailure(String error) {
        progressFragment.dismiss();
        AppUtils.showSnackbar(rlMain, error, Snackbar.LENGTH_SHORT);

    }

    @Override
    public void showLoading() {
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        if (progressFragment != null) {
            progressFragment.show(getSupportFragmentManager(),
                    "Show");
        }
    }

    @Override
    public void showLabTest(LabTest labTest) {
        progressFragment.dismiss();
        labTestData = labTest.getLabTestData();

        String error = "";
        // With no data the spinner is hidden and a toast is shown; the list and listsByDate keep
        // their previous contents.
        if (labTestData == null) {
            dateSpinner.setVisibility(View.GONE);
            error = "No data found";
            Toast.makeText(LabDetailsActivity.this, error, Toast.LENGTH_SHORT).show();
        } else {
            dateSpinner.setVisibility(View.VISIBLE);
            // getLabTestDesc is used without a null check, so any non-null data is expected to
            // carry a description.
            List<LabTestDate> labTestDateList = labTestData.getLabTestDesc().getLabTestDates();

            if (labTestDateList != null) {

                List<String> spinnerArray = new ArrayList<>();
                // Position 0 is the "Please Select" entry, so the first real date sits at position
                // 1.
                spinnerArray.add("Please Select");
                if (labTestDateList.size() > 0) {
                    for (int k = 0; k < labTestDateList.size(); k++) {
                        spinnerArray.add(labTestDateList.get(k).getOpdDate());
                    }
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                        this, android.R.layout.simple_spinner_item, spinnerArray);

                dateSpinner.setAdapter(adapter);

                // The full test list is shown first; groupByDate then prepares the per-date lists
                // the spinner filters with.
                labTestAdapter = new LabTestAdapter(this, labTestData.getLabTestDesc().getLabTestList());
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(labTestAdapter);
                groupByDate(labTestData.getLabTestDesc().getLabTestList());

            } else {
                error = "Lab test details not available";
                Toast.makeText(LabDetailsActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showError() {
        new NewSessionDialogFragment()
                .show(getSupportFragmentManager(),
                        getClass().getSimpleName());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_details);
        ButterKnife.bind(this);
        userId = new UserInformationDao().getUserInfo().getIdNo();
        initViews();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Lab Test");

        dateSpinner.setOnItemSelectedListener(this);

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The selected text is compared with the "Please Select" entry, ignoring case; any other
        // text is treated as a date key.
        if (!parent.getSelectedItem().toString().equalsIgnoreCase("Please Select")) {

            // The spinner dates and the getOpdDate strings in the test list must match exactly,
            // otherwise get returns null for the chosen date.
            List<LabTestList> list = listsByDate.get(parent.getSelectedItem().toString());

             labTestAdapter = new LabTestAdapter(this, list);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(labTestAdapter);
        } else {
            // Selecting the first entry restores the full list; labTestData is non-null here
            // because the spinner only gets entries after a load with data.
            labTestAdapter = new LabTestAdapter(this, labTestData.getLabTestDesc().getLabTestList());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(labTestAdapter);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // A visible LabTestDetailFragment, found by its tag LAB_FRAGMENT, is popped so Up
                // returns to the list; otherwise the activity finishes, and the item counts as
                // handled either way.
                LabTestDetailFragment fragment = (LabTestDetailFragment) getSupportFragmentManager().findFragmentByTag("LAB_FRAGMENT");
                if (fragment != null && fragment.isVisible()) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    finish();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
