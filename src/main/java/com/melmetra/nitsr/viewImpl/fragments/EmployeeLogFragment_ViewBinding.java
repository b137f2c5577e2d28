/*
 * Fills the eight @BindView fields of EmployeeLogFragment from an inflated view tree, with one
 * required lookup per field. The first six use typed lookups that also check the view's class,
 * while the two header views use findRequiredView and only need to exist. Any missing id, or a
 * typed view of another class, throws with a message naming the field, so the layout must hold all
 * eight ids.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.nitsr.R;

public class EmployeeLogFragment_ViewBinding implements Unbinder {
  /**
   * source must be the root of the fragment's layout, because ids are searched only below it.
   */
  public EmployeeLogFragment_ViewBinding(EmployeeLogFragment target, View source) {
    target.rlEmployeeLog = Utils.findRequiredViewAsType(source, R.id.rl_employee_log, "field 'rlEmployeeLog'", RelativeLayout.class);
    target.edtLogFromDate = Utils.findRequiredViewAsType(source, R.id.edt_log_from_date, "field 'edtLogFromDate'", EditText.class);
    target.edtLogToDate = Utils.findRequiredViewAsType(source, R.id.edt_log_to_date, "field 'edtLogToDate'", EditText.class);
    target.btnLogGet = Utils.findRequiredViewAsType(source, R.id.btn_log_get, "field 'btnLogGet'", Button.class);
    target.rvLogDetail = Utils.findRequiredViewAsType(source, R.id.rv_log_detail, "field 'rvLogDetail'", RecyclerView.class);
    target.llLogTitleHeader = Utils.findRequiredViewAsType(source, R.id.ll_log_title_header, "field 'llLogTitleHeader'", LinearLayout.class);
    target.vwLogHeaderAbove = Utils.findRequiredView(source, R.id.vw_log_header_above, "field 'vwLogHeaderAbove'");
    target.vwLogHeaderBelow = Utils.findRequiredView(source, R.id.vw_log_header_below, "field 'vwLogHeaderBelow'");
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
