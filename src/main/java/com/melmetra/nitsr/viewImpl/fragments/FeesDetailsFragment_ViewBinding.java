/*
 * Assigns the four annotated views of FeesDetailsFragment by resource id, checking each view's
 * type.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.nitsr.R;

public class FeesDetailsFragment_ViewBinding implements Unbinder{
  /**
   * Utils.findRequiredViewAsType fails when an id is missing or has the wrong view type, and its
   * message names the field given here.
   */
  public FeesDetailsFragment_ViewBinding(FeesDetailsFragment target, View view) {
    target.btnFeesShow = Utils.findRequiredViewAsType(view, R.id.btn_fees_show, "field 'btnFeesShow'", Button.class);
    target.rlFeesPaid = Utils.findRequiredViewAsType(view, R.id.rl_fees_paid, "field 'rlFeesPaid'", RelativeLayout.class);
    target.edtFeesRegNo = Utils.findRequiredViewAsType(view, R.id.edt_fees_reg_no, "field 'edtFeesRegNo'", EditText.class);
    target.rvFees = Utils.findRequiredViewAsType(view, R.id.rv_fees, "field 'rvFees'", RecyclerView.class);
  }

  /**
   * Releases nothing and leaves the four fields pointing at the bound views.
   */
  @Override
  public void unbind() {

  }
}
