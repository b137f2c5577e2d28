/*
 * Shows the logged-in employee's payslip as three tabs: basic detail, earnings and deductions.
 * Each onStart reads the stored user and asks EmployeePresenter to load the employee by ID number.
 * The presenter answers through the EmployeeView callbacks. showEmployee reveals the tab layout,
 * links it to the pager and passes the employee to loadPayslipTabs, which wraps each payslip list
 * in its own bundle for a CommonInformationFragment. A missing stored user, or a showError call,
 * opens the new-session dialog.
 */
package com.melmetra.nitsr.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.melmetra.nitsr.MyApplication;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.adapter.TabPagerAdapter;
import com.melmetra.nitsr.common.BundleKey;
import com.melmetra.nitsr.common.AppUtils;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.model.vo.Employee;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.model.vo.UserInfo;
import com.melmetra.nitsr.session.presenter.EmployeePresenter;
import com.melmetra.nitsr.view.contract.EmployeeView;
import com.melmetra.nitsr.viewImpl.fragments.CommonInformationFragment;
import com.melmetra.nitsr.viewImpl.fragments.NewSessionDialogFragment;
import com.melmetra.nitsr.viewImpl.fragments.ProgressDialogFragment;

import java.util.ArrayList;

public class PaySlipActivity extends AppCompatActivity
        implements EmployeeView {
    /**
     * Created once in onCreate and reused by every showLoading and hideLoading call.
     */
    private ProgressDialogFragment progressFragment;
    /**
     * Anchor for every snackbar on this screen; assigned in onCreate before any presenter callback
     * can arrive.
     */
    private CoordinatorLayout coordinatorLayout;

    /**
     * Each payslip list is copied into an ArrayList, which is Serializable, before
     * putSerializable. All three bundles share the COMMON_DISPLAY key because each goes to a
     * separate fragment. Tab positions follow the addFragment order: Basic Detail 0, Earnings 1,
     * Deductions 2.
     */
    private void loadPayslipTabs(ViewPager viewPager, Employee employee) {
        if (employee == null) {
            AppUtils.showSnackbar(coordinatorLayout, "Unable to get Payslip, Please Try again later", Snackbar.LENGTH_SHORT);
            return;
        }
        try {
            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
            Bundle basicBundle = new Bundle();
            basicBundle.putSerializable(
                    BundleKey.COMMON_DISPLAY.getKey(), new ArrayList<>(employee.getPaySlip().getBasicDetail()));

            Bundle earningBundle = new Bundle();
            earningBundle.putSerializable(BundleKey.COMMON_DISPLAY.getKey(),
                    new ArrayList<>(employee.getPaySlip().getEarningDetail()));

            Bundle deductionBundle = new Bundle();
            deductionBundle.putSerializable(BundleKey.COMMON_DISPLAY.getKey(),
                    new ArrayList<>(employee.getPaySlip().getDeductionsDetail()));

            adapter.addFragment(new CommonInformationFragment(), basicBundle, "Basic Detail");
            adapter.addFragment(new CommonInformationFragment(), earningBundle, "Earnings");
            adapter.addFragment(new CommonInformationFragment(), deductionBundle, "Deductions");
            viewPager.setAdapter(adapter);
        } catch (Exception iex) {
            MyApplication.getInstance().trackException(iex);
            MyApplication.getInstance().trackEvent("Exception", "Illegal State", "PaySlip Adapter configuration");
        }
    }

    public void loadPaySlip() {
        UserInfo user = new UserInformationDao().getUserInfo();
        // No stored user is handled like an ended session.
        if (user == null) {
            showError();
            return;
        }
        // A new presenter is made on every call, so each onStart starts a fresh load.
        EmployeePresenter presenter = new EmployeePresenter(this);
        presenter.loadEmployee(user.getIdNo());
    }

    @Override
    public void showStatus(Status status) {
        if (status != null) {
            AppUtils.showSnackbar(coordinatorLayout, status.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void showEmployee(Employee employee) {
        // Both the employee and its payslip are required; otherwise only a snackbar is shown and
        // the tab layout is not made visible.
        if (employee == null || employee.getPaySlip() == null) {
            AppUtils.showSnackbar(coordinatorLayout, "Unable to find payslip, Please try again later", Snackbar.LENGTH_SHORT);
            return;
        }
        TabLayout paySlipTab = findViewById(R.id.tab_layout_pay_slip);
        paySlipTab.setVisibility(View.VISIBLE);
        ViewPager vpPaySlip = findViewById(R.id.vp_pay_slip);
        // Linked before loadPayslipTabs sets the adapter; TabLayout builds its tabs from the
        // adapter once it is set.
        paySlipTab.setupWithViewPager(vpPaySlip);

        loadPayslipTabs(vpPaySlip, employee);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_slip);
        coordinatorLayout = findViewById(R.id.co_layout);
        Toolbar toolbar = findViewById(R.id.tbl_pay_slip);
        setSupportActionBar(toolbar);
        // The progress fragment is built up front so the loading callbacks always find a non-null
        // instance.
        progressFragment = new ProgressDialogFragment();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("Pay Slip");
        }
        MyApplication.getInstance().trackScreen("Pay Slip");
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
            try {
                // DialogFragment.show commits a fragment transaction. If the fragment manager
                // rejects it, the error is tracked and the screen carries on.
                progressFragment.show(getSupportFragmentManager(), "progress");
            } catch (Exception iex) {
                MyApplication.getInstance().trackException(iex);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Payslip Progress");
            }
        }
    }

    @Override
    public void showError() {
        try {
            new NewSessionDialogFragment().show(getSupportFragmentManager(), "paySlip");
        } catch (Exception iex) {
            MyApplication.getInstance().trackException(iex);
            MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Payslip Authentication");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than in onCreate reruns the request every time the activity becomes
        // visible again.
        loadPaySlip();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes this screen; the superclass still receives the event
        // afterwards.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
