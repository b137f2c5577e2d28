/*
 * Assigns the five @BindView fields of ForgotPasswordActivity by finding each id under the source
 * view and casting it to the field's type. findRequiredViewAsType throws when a view is missing or
 * of the wrong type, with the field name in its message. unbind is empty, so the fields keep their
 * views afterwards.
 */
package com.melmetra.nitsr.viewImpl.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.nitsr.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    target.rlForgotPassword = Utils.findRequiredViewAsType(source, R.id.rl_forgot_password, "field 'rlForgotPassword'", RelativeLayout.class);
    target.edtForgotPassUsername = Utils.findRequiredViewAsType(source, R.id.edt_forgot_pass_username, "field 'edtForgotPassUsername'", EditText.class);
    target.edtDob = Utils.findRequiredViewAsType(source, R.id.edt_dob, "field 'edtDob'", EditText.class);
    target.btnPasswordSubmit = Utils.findRequiredViewAsType(source, R.id.btn_password_submit, "field 'btnPasswordSubmit'", Button.class);
    target.toolBarForgotPassword = Utils.findRequiredViewAsType(source, R.id.tool_bar_forgot_password, "field 'toolBarForgotPassword'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
