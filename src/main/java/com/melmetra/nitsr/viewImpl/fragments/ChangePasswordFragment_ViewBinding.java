/*
 * Fills the five @BindView fields of ChangePasswordFragment by id, and is what
 * ButterKnife.bind(this, view) in onCreateView runs. Each lookup is required, so a layout missing
 * one of the ids, or holding a view of another class, fails binding with an exception naming the
 * field.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.nitsr.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
    target.rlChangePassword = Utils.findRequiredViewAsType(source, R.id.rl_change_password, "field 'rlChangePassword'", RelativeLayout.class);
    target.edtCurrentPassword = Utils.findRequiredViewAsType(source, R.id.edt_current_password, "field 'edtCurrentPassword'", EditText.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
