/*
 * Fills InternalMarksFragment's nine annotated view fields from its inflated layout when
 * ButterKnife.bind runs on the fragment. The fields are assigned before onCreateView goes on, so
 * the fragment can use them immediately after the bind.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.nitsr.R;

public class InternalMarksFragment_ViewBinding implements Unbinder {
  /**
   * Each view is looked up by id in source and cast to the type of its field. If a layout lacks
   * one of these ids, or it has a different view class, the bind fails with a message naming the
   * field, such as rvInternalMark for rv_internal_mark.
   */
  public InternalMarksFragment_ViewBinding(InternalMarksFragment target, View source) {
    target.llInternalMarks = Utils.findRequiredViewAsType(source, R.id.ll_internal_marks, "field 'llInternalMarks'", LinearLayout.class);
    target.rlInternalRegistrationControl = Utils.findRequiredViewAsType(source, R.id.rl_internal_registration_control, "field 'rlInternalRegistrationControl'", RelativeLayout.class);
    target.edtInternalMarkRegNo = Utils.findRequiredViewAsType(source, R.id.edt_internal_mark_reg_no, "field 'edtInternalMarkRegNo'", EditText.class);
    target.btnInternalMarkSessionShow = Utils.findRequiredViewAsType(source, R.id.btn_internal_mark_session_show, "field 'btnInternalMarkSessionShow'", Button.class);
    target.spiInternalSession = Utils.findRequiredViewAsType(source, R.id.spi_internal_session, "field 'spiInternalSession'", Spinner.class);
    target.spiInternalSemester = Utils.findRequiredViewAsType(source, R.id.spi_internal_semester, "field 'spiInternalSemester'", Spinner.class);
    target.btnShowMarks = Utils.findRequiredViewAsType(source, R.id.btn_show_marks, "field 'btnShowMarks'", Button.class);
    target.rvInternalMark = Utils.findRequiredViewAsType(source, R.id.rv_internal_mark, "field 'rvInternalMark'", RecyclerView.class);
    target.tvInternalStudentName = Utils.findRequiredViewAsType(source, R.id.tv_internal_student_name, "field 'tvInternalStudentName'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
