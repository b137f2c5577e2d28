/*
 * Loads dashboard statistics once and draws them as either a pie chart or a column chart, chosen
 * by a radio group. onCreate selects the default radio button, then registers the change listener
 * and starts loadGraphData. onDashboardLoaded stores the data and draws it, and later radio
 * changes redraw from that stored copy. displayChart picks a fragment by the checked button's
 * label, and showGraphFragment passes the data as the "GRAPH_DATA" argument and replaces the
 * container's content.
 */
package com.melmetra.rfflibrary.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.StringIds;
import com.melmetra.rfflibrary.ViewIds;
import com.melmetra.rfflibrary.adapter.MainViewAdapter;
import com.melmetra.rfflibrary.callbacks.BookCallbacks;
import com.melmetra.rfflibrary.common.ConnectivityChecker;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.DashboardStatus;
import com.melmetra.rfflibrary.viewImpl.fragments.BookStatusChartFragment;
import com.melmetra.rfflibrary.viewImpl.fragments.CustomDialogFragment;
import com.melmetra.rfflibrary.viewImpl.fragments.StatsChartFragment;

/**
 * Dashboard chart screen. Data arrives through onDashboardLoaded, and the radio group chooses which
 * chart fragment shows it.
 */
public class GraphActivity extends AppCompatActivity implements BookCallbacks {
    /**
     * Tracks the checked button, whose label displayChart reads to choose the chart.
     */
    private RadioButton selectedChartButton;
    private RadioGroup chartTypeGroup;
    Fragment currentFragment;
    /**
     * The last dashboard result, which is null until onDashboardLoaded runs and is kept so that
     * switching charts needs no new request.
     */
    private DashboardStatus graphData;
    private ConnectivityChecker networkStatus;
    private Toolbar toolbar;
    private CustomDialogFragment graphDialog;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(LayoutIds.graph);
        setupToolbar();
        graphDialog = new CustomDialogFragment();
        chartTypeGroup = (RadioGroup) findViewById(ViewIds.chartTypeGroupId);
        // The default is checked before the listener is attached, so this initial check draws
        // nothing.
        chartTypeGroup.check(ViewIds.defaultChartButtonId);
        selectedChartButton = (RadioButton) chartTypeGroup.findViewById(chartTypeGroup.getCheckedRadioButtonId());
        chartTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The id i belongs to a button inside chartTypeGroup, and findViewById on the
                // activity finds it as well.
                selectedChartButton = (RadioButton) findViewById(i);
                // If the user switches charts before data loads, graphData is still null and no
                // chart is drawn.
                if (graphData != null) displayChart(graphData);
            }
        });
        networkStatus = new ConnectivityChecker(this);
        loadGraphData();
    }

    private void loadGraphData() {
        if (networkStatus.isConnected()) {
            MainViewAdapter mainViewAdapter = new MainViewAdapter(this);
            // No result comes back from this call, and the screen redraws only when
            // onDashboardLoaded is invoked.
            mainViewAdapter.loadInvestments();
        }else {
            Toast.makeText(this,StringIds.noInternet,Toast.LENGTH_SHORT).show();
        }
    }

    private void showGraphFragment(Fragment fragment, String tag, DashboardStatus data) {
        // When data is null the fragment gets no arguments, but in the shown code displayChart is
        // only reached with non-null data.
        if (data != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("GRAPH_DATA", data);
            fragment.setArguments(bundle);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace drops whatever chart was in the container, so only one chart fragment is shown
        // at a time.
        fragmentTransaction.replace(ViewIds.graphContainerId, fragment, tag);
        fragmentTransaction.commit();
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(ViewIds.toolbarId);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("Library Dashboard");
        }
    }

    private void displayChart(DashboardStatus chartData) {
        String tag;
        // Any label other than "Pie Chart" selects the column chart, so renaming the pie button in
        // the layout would change which chart appears.
        if (selectedChartButton.getText().equals("Pie Chart")) {
            currentFragment = new StatsChartFragment();
            tag = "PIE_FRAGMENT";
        } else {
            currentFragment = new BookStatusChartFragment();
            tag = "COLUMN_FRAGMENT";
        }
        showGraphFragment(currentFragment, tag, chartData);
    }

    /**
     * This screen uses only the dashboard and progress callbacks, and the issue, renew, return and
     * message callbacks do nothing here.
     */
    @Override
    public void onIssueResult(BaseResponse baseResponse) {

    }

    @Override
    public void onRenewResult(BaseResponse baseResponse) {

    }

    @Override
    public void showMessage(int type, String message) {

    }

    @Override
    public void onDashboardLoaded(DashboardStatus response) {
        // A null response still overwrites graphData, so later radio changes draw nothing until
        // new data arrives.
        this.graphData = response;
        if (graphData != null) {
            displayChart(graphData);
        }
    }

    @Override
    public void showProgress() {
        // Show failures after the state is saved are ignored.
        try {
            if (graphDialog != null) {
                graphDialog.show(getSupportFragmentManager(), "Graph");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void hideProgress() {
        // Dismisses the dialog created in onCreate.
        if (graphDialog != null) {
            graphDialog.dismiss();
        }
    }

    @Override
    public void onReturnResult(BaseResponse baseResponse) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
