/*
 * Builds the navigation drawer for the main screen. The constructor fills the header with the
 * stored user's name, a logout button and any cached photo, then picks a menu resource from the
 * user's type and shows or hides items from a feature map. Each configure method inflates its menu
 * and stores it in the menu field before calling setItemVisibility, which reads items from that
 * field. When no feature map is stored, a new-session dialog is shown and the drawer menu is left
 * untouched. setProfilePhoto lets the activity swap the header photo later.
 */
package com.melmetra.nitsr.viewImpl.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.melmetra.nitsr.MyApplication;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.common.AppUtils;
import com.melmetra.nitsr.common.ModuleType;
import com.melmetra.nitsr.model.Dao.FeatureDao;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.model.vo.UserInfo;
import com.melmetra.nitsr.ui.dialog.LogoutDialog;
import com.melmetra.nitsr.viewImpl.fragments.NewSessionDialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

/**
 * Helps to configure drawerlayout navigation.
 */
class DrawerMenuHelper {

    /**
     * Owning activity: its drawerLayout is closed on logout, and its preferences and fragment
     * manager are used here.
     */
    private MainActivity activity;
    private NavigationView navigationView;
    /**
     * Set only by the configure methods right after inflation and null before that, so
     * setItemVisibility may run only after one of them.
     */
    private Menu menu;
    private CircleImageView profileImageView;

    DrawerMenuHelper(MainActivity activity, NavigationView navigationView) {
        this.activity = activity;
        this.navigationView = navigationView;
        // The header is set up first, which assigns profileImageView before setProfilePhoto can be
        // called.
        setupHeader((RelativeLayout) navigationView.getHeaderView(0));
        configureMenu();
    }

    /**
     * This method configures exam menu items
     */
    private void configureExamMenu(Map<Integer, Boolean> features) {
        // Used by both the student and faculty menus, so both menu resources must hold these two
        // IDs, since the found item is used without a null check.
        setItemVisibility(R.id.nav_exam_result, features, ModuleType.EXTERNAL_RESULT);
        setItemVisibility(R.id.nav_internal_mark, features, ModuleType.INTERNAL_RESULT);
    }

    /**
     * This method configure the menu for faculty
     */
    private void configureFacultyMenu(Map<Integer, Boolean> features) {
        // menu is re-read after navigationView.inflateMenu, so setItemVisibility looks items up in the
        // current menu.
        navigationView.inflateMenu(R.menu.menu_faculty);
        this.menu = navigationView.getMenu();
        configureExamMenu(features);
        setItemVisibility(R.id.nav_employee_payslip, features, ModuleType.PAYSLIP);
        setItemVisibility(R.id.nav_library, features, ModuleType.LIBRARY);
        setItemVisibility(R.id.nav_opac, features, ModuleType.OPAC);
    }

    private void setupHeader(RelativeLayout header) {
        TextView tvUserName = header.findViewById(R.id.tv_drawer_text_name);
        profileImageView = header.findViewById(R.id.civ_drawer_student_photo);
        // Any stored user's name goes into the header, and its UaNo keys the photo lookup below.
        UserInfo userInfo = new UserInformationDao().getUserInfo();
        tvUserName.setText(userInfo.getUserName());
        ImageView ivLogout = header.findViewById(R.id.iv_drawer_log_out);
        ivLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.drawerLayout.closeDrawers();
                new LogoutDialog(activity);
            }
        });
        // The photo is cached as Base64 text in a private preferences file keyed by the user's
        // UaNo. The empty default means no photo, so the header keeps the image from its layout.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("SP_USER_PHOTO", Context.MODE_PRIVATE);
        String photoCode = sharedPreferences.getString(userInfo.getUaNo(), "");
        if (!photoCode.equals("")) {
            Bitmap imageBm = AppUtils.decodeBase64Image(photoCode);
            profileImageView.setImageBitmap(imageBm);
        }
    }

    /**
     * This method configures menu based on the role of the user
     */
    private void configureMenu() {
        // Maps a module code to an enabled flag; setItemVisibility reads it with ModuleType codes.
        Map<Integer, Boolean> features =  new FeatureDao().getFeatures();
        // A missing feature map ends setup here and offers a new session. If showing the dialog
        // fails, the exception is tracked instead of thrown.
        if(features == null) {
            try {
                new NewSessionDialogFragment().show(activity.getSupportFragmentManager(), "Menu");
            }catch (Exception iex) {
                MyApplication.getInstance().trackException(iex);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Configure Drawer");
            }
            return;
        }
        UserInfo userInfo = new UserInformationDao().getUserInfo();
        // Cleared because inflateMenu adds items into the existing menu, so without this, entries
        // from a previous configuration would remain.
        navigationView.getMenu().clear();

        // UaType 2 and 9 get the student menu, 3 the faculty menu and 4 the non-teaching menu. Any
        // other value leaves the menu empty and the menu field unset.
        switch (userInfo.getUaType()) {
            case 2:
            case 9:
                configureStudentMenu(features);
                break;
            case 3:
                configureFacultyMenu(features);
                break;
            case 4:
                configureNonTeachingMenu(features);
                break;
            default:
                break;
        }
    }

    /**
     * This method configures non teaching staff menu
     */
    private void configureNonTeachingMenu(Map<Integer, Boolean> features) {
        navigationView.inflateMenu(R.menu.menu_non_teaching_staff);
        this.menu = navigationView.getMenu();
        setItemVisibility(R.id.nav_employee_payslip, features, ModuleType.PAYSLIP);
        setItemVisibility(R.id.nav_library, features, ModuleType.LIBRARY);
    }

    /**
     * This method configures student menu
     */
    private void configureStudentMenu(Map<Integer, Boolean> features) {
        navigationView.inflateMenu(R.menu.menu_student);
        this.menu = navigationView.getMenu();
        setItemVisibility(R.id.nav_personal_details, features, ModuleType.STUDENT_DETAIL);
        setItemVisibility(R.id.nav_fees_paid, features, ModuleType.FEES_PAID);
        configureExamMenu(features);
    }

    /**
     * This method configures visibility of a specific menu item.
     */
    private void setItemVisibility(int id, Map<Integer, Boolean> features, ModuleType moduleType) {
        // The item is looked up in whichever menu was last inflated, so the ID must exist in that
        // menu resource.
        MenuItem item = this.menu.findItem(id);
        // The Boolean from the map is unboxed, so each module code passed here must be a key. For
        // example, PAYSLIP mapped to false hides nav_employee_payslip.
        item.setVisible(features.get(moduleType.getCode()));
    }

    /**
     * Sets the profile image
     */
    void setProfilePhoto(Bitmap imageBm) {
        // Depends on profileImageView having been found by setupHeader in the constructor.
        profileImageView.setImageBitmap(imageBm);
    }
}
