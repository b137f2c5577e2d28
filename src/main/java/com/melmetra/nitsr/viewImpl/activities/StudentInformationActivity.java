/*
 * Shows the stored student's record in four tabs that all read from one bundle. onCreate binds the
 * views and sets up the toolbar, then asks StudentPresenter to load data for the stored user's
 * enrollment number. The presenter answers through the StudentInformationView callbacks.
 * showStudentInformation builds the pager adapter and then links the tab layout to it. Selecting a
 * tab through the OnTabSelectedListener methods moves the pager to the matching page.
 */
package com.melmetra.nitsr.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.melmetra.nitsr.MyApplication;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.adapter.TabPagerAdapter;
import com.melmetra.nitsr.common.BundleKey;
import com.melmetra.nitsr.common.AppUtils;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.model.vo.StudentInformation;
import com.melmetra.nitsr.presenter.StudentPresenter;
import com.melmetra.nitsr.contract.screen.StudentContract;
import com.melmetra.nitsr.view.contract.StudentInformationView;
import com.melmetra.nitsr.viewImpl.fragments.ContactInfoFragment;
import com.melmetra.nitsr.viewImpl.fragments.NewSessionDialogFragment;
import com.melmetra.nitsr.viewImpl.fragments.PersonalInfoFragment;
import com.melmetra.nitsr.viewImpl.fragments.PostalInfoFragment;
import com.melmetra.nitsr.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.nitsr.viewImpl.fragments.SubjectInfoFragment;

/**
 * Shows the stored student's details in four tabs.
 */
public class StudentInformationActivity extends AppCompatActivity
        implements StudentInformationView, TabLayout.OnTabSelectedListener {

    /**
     * Root view that anchors the status snackbars.
     */
    @BindView(R.id.ll_student_information)
    LinearLayout llStudentInformation;
    @BindView(R.id.tl_student_information)
    TabLayout tlStudentInformation;
    @BindView(R.id.vp_student_information)
    ViewPager vpStudentInformation;
    @BindView(R.id.tbl_student_information)
    Toolbar tblStudentInformation;
    /**
     * Created in onCreate before the presenter is made, so the loading callbacks find it set.
     */
    private ProgressDialogFragment progressFragment;

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * This method configures and loads the tabs with student information.
     */
    private void loadTabs(ViewPager viewPager, StudentInformation studentInformation) {
        // The same bundle instance goes to all four fragments under STUDENT_INFO, so each reads
        // the same StudentInformation. Page order is Personal 0, Contact 1, Postal 2, Subject 3;
        // for example, tab position 2 shows the postal fragment.
        try {
            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
            Bundle studentBundle = new Bundle();
            studentBundle.putSerializable(
                    BundleKey.STUDENT_INFO.getKey(), studentInformation);
            adapter.addFragment(new PersonalInfoFragment(), studentBundle, "Personal Detail");
            adapter.addFragment(new ContactInfoFragment(), studentBundle, "Contact Detail");
            adapter.addFragment(new PostalInfoFragment(), studentBundle, "Postal Detail");
            adapter.addFragment(new SubjectInfoFragment(), studentBundle, "Subject Detail");
            viewPager.setAdapter(adapter);
        } catch (Exception iex) {
            MyApplication.getInstance().trackException(iex);
            MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Main Student Information");
        }
    }

    @Override
    public void showStudentInformation(StudentInformation studentInformation) {
        loadTabs(vpStudentInformation, studentInformation);
        // Runs after the adapter is set, so the tabs are built from the four titles passed to
        // addFragment.
        tlStudentInformation.setupWithViewPager(vpStudentInformation);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager to the item given by tab.getPosition().
        vpStudentInformation.setCurrentItem(tab.getPosition());
    }

    @Override
    public void showStatus(Status status) {
        // A null status is ignored, so no empty snackbar appears.
        if(status != null) {
            AppUtils.showSnackbar(llStudentInformation, status.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void showLoading() {
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        // Show failures from the fragment manager are tracked, not rethrown.
        try {
            if(progressFragment != null) {
                progressFragment.show(getSupportFragmentManager(), "Student");
            }
        } catch (Exception iex) {
            MyApplication.getInstance().trackException(iex);
            MyApplication.getInstance().trackEvent("Exception", "Illegal State",
                    "Student Information");
        }
    }

    @Override
    public void showError() {
        try {
            // Opens the new-session dialog; a failure to show it is only tracked.
            new NewSessionDialogFragment().show(getSupportFragmentManager(), "student");
        } catch (Exception iex) {
            MyApplication.getInstance().trackException(iex);
            MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Student Information");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_student_information);
        ButterKnife.bind(this);
        progressFragment = new ProgressDialogFragment();
        // The presenter is typed as StudentContract and is used only for the load request below.
        StudentContract studentPresenter = new StudentPresenter(this);
        setSupportActionBar(tblStudentInformation);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("Student Information");
        }
        // The enrollment number comes from the stored user.
        studentPresenter.loadStudentInfo(new UserInformationDao().getUserInfo().getEnrollmentNo());
        MyApplication.getInstance().trackScreen("Student Information");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow finishes the activity, and the event still passes to the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
