/*
 * Prepares the personal-details screen. It binds the pager, tab layout and toolbar with
 * ButterKnife, installs the toolbar as the action bar with an up arrow and a title, records the
 * screen view, and links the tab layout to the pager.
 */
package com.melmetra.nitsr.viewImpl.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.melmetra.nitsr.MyApplication;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.viewImpl.fragments.ProgressDialogFragment;

public class PersonalDetailsActivity extends AppCompatActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tbl_personal_information)
    Toolbar tblPersonalInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_details);
        // Must follow setContentView so that the annotated views exist in the inflated layout.
        ButterKnife.bind(this);
        setTitle("Personal Details");
        getApplicationContext();
        getSharedPreferences("SP_USER_INFO", Context.MODE_PRIVATE);
        new ProgressDialogFragment();
        setSupportActionBar(tblPersonalInformation);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            // This action-bar title is set after the setTitle call above and replaces it in the
            // toolbar.
            actionBar.setTitle("Student Information");
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        MyApplication.getInstance().trackScreen("Personal Information");
        // Linked last, once binding has assigned both the tab layout and the pager.
        tabLayout.setupWithViewPager(viewPager);
    }
}
