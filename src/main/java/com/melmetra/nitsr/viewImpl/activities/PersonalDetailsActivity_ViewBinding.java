/*
 * Assigns the three @BindView fields of PersonalDetailsActivity by looking up each ID in the given
 * root view. findRequiredViewAsType fails when a view is absent or of another type. unbind does
 * nothing, so the fields keep their views.
 */
package com.melmetra.nitsr.viewImpl.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melmetra.nitsr.R;

public class PersonalDetailsActivity_ViewBinding implements Unbinder {

    public PersonalDetailsActivity_ViewBinding(PersonalDetailsActivity target, View source) {
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.tblPersonalInformation = Utils.findRequiredViewAsType(source, R.id.tbl_personal_information, "field 'tblPersonalInformation'", Toolbar.class);
    }

    @Override
    public void unbind() {
    }
}
