/*
 * Fills the four @BindView fields of StudentInformationActivity from the given root view.
 * findRequiredViewAsType fails when an ID is missing or the view has the wrong type.
 * ButterKnife.bind in onCreate runs this after setContentView, so the later callbacks can use
 * these views.
 */
package com.melmetra.nitsr.viewImpl.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melmetra.nitsr.R;

public class StudentInformationActivity_ViewBinding implements Unbinder {

    public StudentInformationActivity_ViewBinding(StudentInformationActivity target, View source) {
        // llStudentInformation anchors the error snackbars, so showStatus(Status) depends on this
        // lookup.
        target.llStudentInformation = Utils.findRequiredViewAsType(source, R.id.ll_student_information, "field 'llStudentInformation'", LinearLayout.class);
        // Both loadTabs and onTabSelected rely on the tab layout and pager found here.
        target.tlStudentInformation = Utils.findRequiredViewAsType(source, R.id.tl_student_information, "field 'tlStudentInformation'", TabLayout.class);
        target.vpStudentInformation = Utils.findRequiredViewAsType(source, R.id.vp_student_information, "field 'vpStudentInformation'", ViewPager.class);
        target.tblStudentInformation = Utils.findRequiredViewAsType(source, R.id.tbl_student_information, "field 'tblStudentInformation'", Toolbar.class);
    }

    /**
     * Nothing is cleared, so the activity keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
