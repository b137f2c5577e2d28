/*
 * Assigns the three annotated views of FacultyInformationFragment by resource id, including the
 * CircleImageView, checking each view's type.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.nitsr.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FacultyInformationFragment_ViewBinding implements Unbinder{
  /**
   * A missing id or wrong view type makes Utils.findRequiredViewAsType fail, and the quoted field
   * name is reported.
   */
  public FacultyInformationFragment_ViewBinding(FacultyInformationFragment target, View view) {
    target.llFacultyInformation = Utils.findRequiredViewAsType(view, R.id.ll_faculty_information, "field 'llFacultyInformation'", LinearLayout.class);
    target.civFacultyImage = Utils.findRequiredViewAsType(view, R.id.civ_faculty_image, "field 'civFacultyImage'", CircleImageView.class);
    target.rvFacultyInformation = Utils.findRequiredViewAsType(view, R.id.rv_faculty_information, "field 'rvFacultyInformation'", RecyclerView.class);
  }

  @Override
  public void unbind() {

  }
}
