/*
 * Shows the signed-in user's leave data as two swipeable tabs. onCreate binds the views, sets up a
 * toolbar with an up arrow and creates a LeavePresenter with this activity as its LeaveView. When
 * the device is online it asks the presenter for leaves using the stored user's id; otherwise it
 * shows a snackbar and sends no request. The presenter answers through the LeaveView callbacks:
 * showApplyLeaveResponse builds the pager from the response, the status callbacks show their
 * message in a snackbar, and showError opens a NewSessionDialogFragment.
 */
package com.melmetra.nitsr.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.melmetra.nitsr.MyApplication;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.common.AppUtils;
import com.melmetra.nitsr.common.LeaveTitles;
import com.melmetra.nitsr.common.NetworkChecker;
import com.melmetra.nitsr.contract.screen.ApplyLeavePresenter;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.model.vo.ApplyLeaveResponse;
import com.melmetra.nitsr.model.vo.CheckHoliday;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.presenter.LeavePresenter;
import com.melmetra.nitsr.adapter.LeavePagerAdapter;
import com.melmetra.nitsr.view.contract.LeaveView;
import com.melmetra.nitsr.viewImpl.fragments.ApplyLeaveFragment;
import com.melmetra.nitsr.viewImpl.fragments.NewSessionDialogFragment;
import com.melmetra.nitsr.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.nitsr.viewImpl.fragments.SanctionLeaveFragment;

public class LeaveActivity extends AppCompatActivity implements LeaveView {

    @BindView(R.id.rl_leave)
    RelativeLayout rlLeave;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private ProgressDialogFragment progressDialog;
    private ApplyLeavePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);
        // Must run after setContentView. ButterKnife locates the generated
        // LeaveActivity_ViewBinding and fills the four view fields from the inflated layout, and
        // every later line relies on them.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // The up arrow is enabled only when the toolbar has become the action bar; a tap on it
        // arrives as android.R.id.home in onOptionsItemSelected.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Leaves");
        progressDialog = new ProgressDialogFragment();
        presenter = new LeavePresenter(this);
        NetworkChecker networkChecker = new NetworkChecker(this);
        // Without a connection loadLeaves is never called, so no adapter is set and the tabs stay
        // empty until the screen is opened again.
        if (networkChecker.isConnected()) {
            presenter.loadLeaves(new UserInformationDao().getUserInfo().getIdNo());
        } else {
            AppUtils.showSnackbar(rlLeave, getString(R.string.error_internet),Snackbar.LENGTH_SHORT);
        }

        // The tabs are linked before any adapter exists. TabLayout listens for the pager's adapter
        // change, so the tabs appear once setUpViewPager sets the adapter.
        tabLayout.setupWithViewPager(viewPager);
        MyApplication.getInstance().trackScreen("Leave Activity");
    }

    /**
     * Builds a fresh adapter that holds the response and two fragments in a fixed order, so
     * position 0 is the apply tab and position 1 the sanctioned tab. Each call replaces the
     * adapter the pager had before.
     */
    private void setUpViewPager(ViewPager viewPager, ApplyLeaveResponse applyLeaveResponse) {
        LeavePagerAdapter adapter = new LeavePagerAdapter(getSupportFragmentManager(), applyLeaveResponse);
        adapter.addFragment(new ApplyLeaveFragment(), LeaveTitles.applyLeaveTitle);
        adapter.addFragment(new SanctionLeaveFragment(), LeaveTitles.sanctionedLeaveTitle);
        viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen and returns to the activity beneath it.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showApplyLeaveResponse(final ApplyLeaveResponse applyLeaveResponse) {
        // A null response leaves the pager as it was. Any exception while building the adapter is
        // printed and swallowed, so the screen stays open without tabs.
        if (applyLeaveResponse != null) {
            try {
                setUpViewPager(viewPager, applyLeaveResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showLeaveStatus(Status status) {
        AppUtils.showSnackbar(rlLeave, status.getMessage(),Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null)
            progressDialog.show(getSupportFragmentManager(), "leaveActivity");
    }

    @Override
    public void showError() {
        new NewSessionDialogFragment().show(getSupportFragmentManager(), "leaveActivity");
    }

    @Override
    public void showLeaveCancelStatus(Status status) {
        AppUtils.showSnackbar(rlLeave, status.getMessage(),Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showHolidayCheck(CheckHoliday checkHoliday) {

    }
}
