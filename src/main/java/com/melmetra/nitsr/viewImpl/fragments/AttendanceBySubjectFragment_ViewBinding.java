/*
 * Copies each view that AttendanceBySubjectFragment needs from an inflated view tree into the
 * fragment's fields, with one lookup per field, when the binding is constructed. Every lookup is
 * required. The constructor therefore either fills all twelve fields or stops at the first missing
 * or wrongly typed id, throwing an exception whose message names that field.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.nitsr.R;

public class AttendanceBySubjectFragment_ViewBinding implements Unbinder {
  /**
   * The fragment's fields are assigned directly, so each name written here must match a field in
   * AttendanceBySubjectFragment. source is the root under which every id is searched.
   */
  public AttendanceBySubjectFragment_ViewBinding(AttendanceBySubjectFragment target,
      View source) {
    target.rlAttendanceBySubject = Utils.findRequiredViewAsType(source, R.id.rl_attendance_by_subject, "field 'rlAttendanceBySubject'", RelativeLayout.class);
    target.rlAttRegControl = Utils.findRequiredViewAsType(source, R.id.rl_att_reg_control, "field 'rlAttRegControl'", RelativeLayout.class);
    target.edtAttRegNo = Utils.findRequiredViewAsType(source, R.id.edt_att_reg_no, "field 'edtAttRegNo'", EditText.class);
    target.btnAttGetSubject = Utils.findRequiredViewAsType(source, R.id.btn_att_get_subject, "field 'btnAttGetSubject'", Button.class);
    target.spiAttSubjectName = Utils.findRequiredViewAsType(source, R.id.spi_att_subject_name, "field 'spiAttSubjectName'", Spinner.class);
    target.btnAttGetAttendance = Utils.findRequiredViewAsType(source, R.id.btn_att_get_attendance, "field 'btnAttGetAttendance'", Button.class);
    target.rvAttendanceDetail = Utils.findRequiredViewAsType(source, R.id.rv_attendance_detail, "field 'rvAttendanceDetail'", RecyclerView.class);
    target.tvAttStudentName = Utils.findRequiredViewAsType(source, R.id.tv_att_student_name, "field 'tvAttStudentName'", TextView.class);
    target.tvAttSemester = Utils.findRequiredViewAsType(source, R.id.tv_att_semester, "field 'tvAttSemester'", TextView.class);
    // The two header divider views use findRequiredView instead of the typed lookup, so they are
    // held as plain View and their class is not checked.
    target.vwAboveHeader = Utils.findRequiredView(source, R.id.vw_above_header, "field 'vwAboveHeader'");
    target.vwBelowHeader = Utils.findRequiredView(source, R.id.vw_below_header, "field 'vwBelowHeader'");
    target.llAttendanceHeader = Utils.findRequiredViewAsType(source, R.id.ll_attendance_header, "field 'llAttendanceHeader'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
