/*
 * Fills the seven @BindView fields of AttendanceFragment by looking each id up under source. A
 * missing id, or a view of another class, stops binding with an exception whose text names the
 * field, so the layout must contain all seven ids with the expected widget types.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.nitsr.R;

public class AttendanceFragment_ViewBinding implements Unbinder {
  public AttendanceFragment_ViewBinding(AttendanceFragment target, View source) {
    target.edtAttRegNo = Utils.findRequiredViewAsType(source, R.id.edt_att_reg_no, "field 'edtAttRegNo'",
        EditText.class);
    target.btnAttShow = Utils.findRequiredViewAsType(source, R.id.btn_att_show, "field 'btnAttShow'", Button.class);
    // The id and the field name differ here. The quoted text is the field name, so a failure
    // message points at recyclerView and not at the layout id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_attendance_detail, "field 'recyclerView'", RecyclerView.class);
    target.rlFacultyView = Utils.findRequiredViewAsType(source, R.id.rl_faculty_view, "field 'rlFacultyView'", RelativeLayout.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvStudentInfo = Utils.findRequiredViewAsType(source, R.id.tv_student_info, "field 'tvStudentInfo'", TextView.class);
    target.llAttendance = Utils.findRequiredViewAsType(source, R.id.ll_attendance, "field 'llAttendance'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
