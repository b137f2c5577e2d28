/*
 * Hosts the main navigation drawer and swaps screens inside R.id.navigation_frame. onCreate binds
 * the views, wires a drawer toggle to the toolbar and shows a HomeFragment tagged with its simple
 * class name. Drawer picks go through handleNavigation: some entries replace the frame with a new
 * fragment and push the change onto the back stack, while others start a separate activity.
 * onBackPressed finds the home fragment by that same tag to choose between a logout dialog and
 * returning home, so the tag and the class name must match.
 */
package com.melmetra.nitsr.viewImpl.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.melmetra.nitsr.MyApplication;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.ui.dialog.LogoutDialog;
import com.melmetra.nitsr.viewImpl.fragments.ChangePasswordFragment;
import com.melmetra.nitsr.viewImpl.fragments.ExternalMarksFragment;
import com.melmetra.nitsr.viewImpl.fragments.FacultyInformationFragment;
import com.melmetra.nitsr.viewImpl.fragments.FeesDetailsFragment;
import com.melmetra.nitsr.viewImpl.fragments.HomeFragment;
import com.melmetra.nitsr.viewImpl.fragments.InternalMarksFragment;
import com.melmetra.rfflibrary.OpacActivity;
import com.melmetra.rfflibrary.viewImpl.activities.LibrarianActivity;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.toolbar_home)
    Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    /**
     * Created in onCreate; updateHeaderImage needs it, so a call to that method before onCreate
     * would reach a null helper.
     */
    private DrawerMenuHelper drawerMenuHelper;
    /**
     * Holds the fragment chosen by the latest drawer action, or null when that action started an
     * activity. handleNavigation commits it only when it is non-null.
     */
    private Fragment currentFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        navigationView.setNavigationItemSelectedListener(this);

        // Links the drawer to the toolbar's navigation icon; the two string resources are the
        // accessibility descriptions for open and close.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View view) {
                super.onDrawerOpened(view);
                // hide the soft keyboard while the drawer is shown
                if (getCurrentFocus() != null) {
                    // getCurrentFocus() is checked first because the window token comes from the
                    // focused view; with no focus there is nothing to hide.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            }
        };

        drawerLayout.addDrawerListener(toggle);
        // Matches the toolbar icon to the drawer's current open or closed state.
        toggle.syncState();

        // finish() only marks the activity to close, so the rest of onCreate still runs, including
        // the home fragment commit below.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
        }
        drawerMenuHelper = new DrawerMenuHelper(this, navigationView);

        try {
            HomeFragment homeFragment = new HomeFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The tag is the simple class name, "HomeFragment", and onBackPressed looks it up by
            // the same string. This first commit is not put on the back stack.
            transaction.replace(R.id.navigation_frame, homeFragment, homeFragment.getClass().getSimpleName());
            transaction.commit();
            MyApplication.getInstance().trackScreen("OpacActivity");
        } catch (Exception e) {
            MyApplication.getInstance().trackException(e);
            MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Main Activity Home Fragment Display");
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu is enabled but stays empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                drawerLayout.openDrawer(GravityCompat.START);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        handleNavigation(item);
        return true;
    }

    private void handleNavigation(MenuItem item) {
        Intent intent;
        // Fragment entries build a new instance each time. Activity entries set currentFragment to
        // null so nothing is committed below.
        switch (item.getItemId()) {
            case R.id.nav_home:
                currentFragment = new HomeFragment();
                break;
            case R.id.nav_exam_result:
                currentFragment = new ExternalMarksFragment();
                break;
            case R.id.nav_internal_mark:
                currentFragment = new InternalMarksFragment();
                break;
            case R.id.nav_library:
                currentFragment = null;
                intent = new Intent(this, LibrarianActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_opac:
                currentFragment = null;
                intent = new Intent(this, OpacActivity.class);
                System.out.println(" getIdNo " + new UserInformationDao().getUserInfo().getIdNo());
                // The stored user's id is read from UserInformationDao and handed to the other
                // activity as the "USER_ID" extra.
                intent.putExtra("USER_ID", new UserInformationDao().getUserInfo().getIdNo());
                startActivity(intent);
                break;
            case R.id.nav_change_password:
                currentFragment = new ChangePasswordFragment();
                break;
            case R.id.nav_personal_details:
                currentFragment = null;
                intent = new Intent(this, StudentInformationActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_fees_paid:
                currentFragment = new FeesDetailsFragment();
                break;
            case R.id.nav_employee_payslip:
                currentFragment = null;
                intent = new Intent(this, PaySlipActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_leave:
                currentFragment = null;
                intent = new Intent(this, LeaveActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_staff_info:
                currentFragment = new FacultyInformationFragment();
                break;
            case R.id.nav_doctor_prescription:
                currentFragment = null;
                intent = new Intent(this, DoctorPrescriptionActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_lab_test:
                currentFragment = null;
                intent = new Intent(this, LabDetailsActivity.class);
                startActivity(intent);
                break;
        }
        // The drawer closes for every item, including those that only start another activity.
        drawerLayout.closeDrawers();
        if (currentFragment != null) {
            try {
                System.out.println(currentFragment.getClass().getSimpleName());
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.navigation_frame, currentFragment, currentFragment.getClass().getSimpleName());
                // Each fragment change goes onto the back stack with no name. onBackPressed here
                // never pops it and replaces the frame with home directly instead.
                transaction.addToBackStack(null);
                transaction.commit();
                item.setChecked(true);
            } catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Main Activity");
            }
        }
    }

    public void updateHeaderImage(Bitmap photo) {
        drawerMenuHelper.setProfilePhoto(photo);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            try {
                // Found by tag rather than through currentFragment, so it also works after
                // onCreate's first commit, which never set that field. isVisible is false once
                // another fragment has replaced it.
                HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
                if (homeFragment != null && homeFragment.isVisible()) {
                    // Back on the visible home screen never calls super, so this activity does not
                    // close on a back press; a LogoutDialog is constructed with this activity
                    // instead.
                    new LogoutDialog(MainActivity.this);
                } else {
                    // From any other screen, back swaps in a new HomeFragment without touching the
                    // back stack. For example, home, then marks, then back gives home, and a
                    // second back reaches the logout dialog.
                    currentFragment = new HomeFragment();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.navigation_frame, currentFragment, currentFragment.getClass().getSimpleName());
                    transaction.commit();
                }
            } catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Main Activity Back Press");
            }
        }
    }
}
