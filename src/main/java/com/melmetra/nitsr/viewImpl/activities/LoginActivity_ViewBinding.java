/*
 * Assigns LoginActivity's seven bound view fields from the activity's root view when
 * ButterKnife.bind runs in onCreate. ButterKnife finds this class by the activity's class name
 * plus _ViewBinding and calls the (LoginActivity, View) constructor, so renaming either breaks
 * binding.
 */
package com.melmetra.nitsr.viewImpl.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.nitsr.R;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity_ViewBinding(LoginActivity loginActivity, View view) {
        // Every lookup is required: an id absent from the layout, or a view of another type,
        // throws at once and names the quoted field. All seven ids must therefore exist in the
        // login layout with these types.
        loginActivity.edtLoginUsername = Utils.findRequiredViewAsType(view, R.id.edt_login_username, "field 'edtLoginUsername'", EditText.class);
        loginActivity.edtLoginPassword = Utils.findRequiredViewAsType(view, R.id.edt_login_password, "field 'edtLoginPassword'", EditText.class);
        loginActivity.chkRememberCredentials = Utils.findRequiredViewAsType(view, R.id.chk_remember_credentials, "field 'chkRememberCredentials'", CheckBox.class);
        loginActivity.btnLoginSubmit = Utils.findRequiredViewAsType(view, R.id.btn_login_submit, "field 'btnLoginSubmit'", Button.class);
        loginActivity.tvForgotPassword = Utils.findRequiredViewAsType(view, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
        loginActivity.relativeLayout = Utils.findRequiredViewAsType(view, R.id.rl, "field 'relativeLayout'", RelativeLayout.class);
        loginActivity.toolBarLogin = Utils.findRequiredViewAsType(view, R.id.tool_bar_login, "field 'toolBarLogin'", Toolbar.class);
    }

    @Override
    public void unbind() {
    }
}
