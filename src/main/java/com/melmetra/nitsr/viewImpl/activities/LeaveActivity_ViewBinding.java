/*
 * Assigns LeaveActivity's four bound view fields from the activity's root view. ButterKnife.bind
 * in LeaveActivity finds this class by name and calls the (LeaveActivity, View) constructor, so
 * both must keep that shape.
 */
package com.melmetra.nitsr.viewImpl.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melmetra.nitsr.R;

public class LeaveActivity_ViewBinding implements Unbinder {
    public LeaveActivity_ViewBinding(LeaveActivity leaveActivity, View view) {
        // Each lookup throws if the id is absent from the layout or belongs to a view of another
        // type; the quoted field name goes into that error message.
        leaveActivity.rlLeave = Utils.findRequiredViewAsType(view, R.id.rl_leave, "field 'rlLeave'", RelativeLayout.class);
        leaveActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        leaveActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        leaveActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
