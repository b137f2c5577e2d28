/*
 * Assigns the three annotated views of FacultyClassScheduleFragment by resource id, checking each
 * view's type.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.nitsr.R;

public class FacultyClassScheduleFragment_ViewBinding implements Unbinder {
  /**
   * A missing id or a view of the wrong type makes Utils.findRequiredViewAsType fail, and the
   * quoted field name is reported.
   */
  public FacultyClassScheduleFragment_ViewBinding(FacultyClassScheduleFragment target, View view) {
    target.llFacultyClassSchedule = Utils.findRequiredViewAsType(view, R.id.ll_faculty_class_schedule, "field 'llFacultyClassSchedule'", LinearLayout.class);
    target.spiFacultyScheduleDay = Utils.findRequiredViewAsType(view, R.id.spi_faculty_schedule_day, "field 'spiFacultyScheduleDay'", Spinner.class);
    target.rvFacultyClassSchedule = Utils.findRequiredViewAsType(view, R.id.rv_faculty_class_schedule, "field 'rvFacultyClassSchedule'", RecyclerView.class);
  }

  @Override
  public void unbind() {

  }
}
