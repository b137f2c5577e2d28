/*
 * Attaches each annotated view of ExternalMarksFragment to its field. Each view is found under the
 * inflated root by resource id, and its type is checked before the field is set.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.nitsr.R;

public class ExternalMarksFragment_ViewBinding implements Unbinder{
  /**
   * Utils.findRequiredViewAsType fails when an id is absent or has the wrong view type, and its
   * message names the field given here. All ten fields are therefore set before the fragment uses
   * them, and any missing layout entry stops the binding at once.
   */
  public ExternalMarksFragment_ViewBinding(ExternalMarksFragment target, View view) {
    target.llExternalResult = Utils.findRequiredViewAsType(view, R.id.ll_external_result, "field 'llExternalResult'", LinearLayout.class);
    target.edtResultRegNo = Utils.findRequiredViewAsType(view, R.id.edt_result_reg_no, "field 'edtResultRegNo'", EditText.class);
    target.btnGetResultSession = Utils.findRequiredViewAsType(view, R.id.btn_get_result_session, "field 'btnGetResultSession'", Button.class);
    target.btnShowMarks = Utils.findRequiredViewAsType(view, R.id.btn_show_marks, "field 'btnShowMarks'", Button.class);
    target.spiSession = Utils.findRequiredViewAsType(view, R.id.spi_session, "field 'spiSession'", Spinner.class);
    target.spiSemester = Utils.findRequiredViewAsType(view, R.id.spi_semester, "field 'spiSemester'", Spinner.class);
    target.nsvExternalMarks = Utils.findRequiredViewAsType(view, R.id.nsv_external_marks, "field 'nsvExternalMarks'", NestedScrollView.class);
    target.rvResultSummary = Utils.findRequiredViewAsType(view, R.id.rv_result_summary, "field 'rvResultSummary'", RecyclerView.class);
    target.rvResultDetail = Utils.findRequiredViewAsType(view, R.id.rv_result_detail, "field 'rvResultDetail'", RecyclerView.class);
    target.tvResultStudentName = Utils.findRequiredViewAsType(view, R.id.tv_result_student_name, "field 'tvResultStudentName'", TextView.class);
  }

  /**
   * Releases nothing and leaves the fields pointing at the bound views.
   */
  @Override
  public void unbind() {

  }
}
