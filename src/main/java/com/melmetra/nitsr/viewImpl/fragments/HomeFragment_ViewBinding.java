/*
 * Fills HomeFragment's annotated view fields from its inflated layout. ButterKnife.bind finds this
 * class by the target's class name plus _ViewBinding and runs its constructor.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.nitsr.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Each field is looked up by id in source and checked against the expected view type. The quoted
   * text names the field in the error that Utils raises when a required view is absent or has
   * another type, so the bind fails as soon as the layout is inflated.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    target.tvHomeCollegeName = Utils.findRequiredViewAsType(source, R.id.tv_home_college_name, "field 'tvHomeCollegeName'", TextView.class);
    target.ivHomeProfile = Utils.findRequiredViewAsType(source, R.id.iv_home_profile, "field 'ivHomeProfile'", CircleImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvHomeRegNo = Utils.findRequiredViewAsType(source, R.id.tv_home_reg_no, "field 'tvHomeRegNo'", TextView.class);
    target.tvHomeBranchName = Utils.findRequiredViewAsType(source, R.id.tv_home_branch_name, "field 'tvHomeBranchName'", TextView.class);
    target.tvHomeSemesterName = Utils.findRequiredViewAsType(source, R.id.tv_home_semester_name, "field 'tvHomeSemesterName'", TextView.class);
    target.tvHomeDesignation = Utils.findRequiredViewAsType(source, R.id.tv_home_designation, "field 'tvHomeDesignation'", TextView.class);
    target.tvLblHomeRegistrationNo = Utils.findRequiredViewAsType(source, R.id.tv_lbl_home_registration_no, "field 'tvLblHomeRegistrationNo'", TextView.class);
    target.tvLblHomeBranch = Utils.findRequiredViewAsType(source, R.id.tv_lbl_home_branch, "field 'tvLblHomeBranch'", TextView.class);
    target.tvLblHomeSemester = Utils.findRequiredViewAsType(source, R.id.tv_lbl_home_semester, "field 'tvLblHomeSemester'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
