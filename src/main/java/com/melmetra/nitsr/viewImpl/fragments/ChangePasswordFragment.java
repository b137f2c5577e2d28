/*
 * Shows a password change form, checks its three fields and passes a valid request to
 * PasswordPresenter, which reports back through the PasswordView callbacks implemented here.
 * onCreateView sets everything up: it binds the views, creates the progress dialog, presenter and
 * NetworkChecker that later calls share, sets the action bar title and registers this fragment for
 * submit clicks. A submit tap runs changePassword. Results arrive in showStatus and onLoadFailure,
 * and session problems arrive in showError.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.nitsr.MyApplication;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.common.AppUtils;
import com.melmetra.nitsr.common.NetworkChecker;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.model.vo.UserInfo;
import com.melmetra.nitsr.presenter.PasswordPresenter;
import com.melmetra.nitsr.view.contract.PasswordView;
import com.melmetra.nitsr.viewImpl.activities.LoginActivity;

/**
 * Password change screen. It checks the three inputs locally before asking PasswordPresenter to send
 * the request.
 */
public class ChangePasswordFragment extends Fragment implements PasswordView, View.OnClickListener {

        @BindView(R.id.rl_change_password)
        RelativeLayout rlChangePassword;
        @BindView(R.id.edt_current_password)
        EditText edtCurrentPassword;
        @BindView(R.id.edt_new_password)
        EditText edtNewPassword;
        @BindView(R.id.edt_confirm_password)
        EditText edtConfirmPassword;
        @BindView(R.id.btn_submit)
        Button btnSubmit;

        /**
         * Created in onCreateView with this fragment as its view, so the presenter's results
         * return to the callbacks below. changePassword relies on it already being set.
         */
        private PasswordPresenter presenter;
        private NetworkChecker connectivityChecker;
    private ProgressDialogFragment progressDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        // Binding has to come before btnSubmit.setOnClickListener, because the @BindView fields
        // stay null until this call fills them.
        ButterKnife.bind(this, view);
        progressDialog = new ProgressDialogFragment();
        presenter = new PasswordPresenter(this);
        connectivityChecker = new NetworkChecker(getActivity().getApplicationContext());
        // The cast assumes the host is an AppCompatActivity, and any other host throws
        // ClassCastException here. A host without a support action bar just skips the title.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.nav_change_password));
        }
        btnSubmit.setOnClickListener(this);
        MyApplication.getInstance().trackScreen("Change Password");
        return view;
    }

    @Override
    public void onLoadFailure(String message) {
        // A null message is ignored, so a failure reported without text shows nothing.
        if (message != null) {
            AppUtils.showSnackbar(rlChangePassword, message, Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * Called from changePassword when no stored UserInfo is found, and from PasswordPresenter on a
     * 401 or when no session is stored. It opens NewSessionDialogFragment under the tag "Change Password".
     */
    @Override
    public void showError() {
        NewSessionDialogFragment dialogFragment = new NewSessionDialogFragment();
        dialogFragment.show(getFragmentManager(),"Change Password");
    }

    @Override
    public void showLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.show(getFragmentManager(), "show");
        }
    }

        @Override
        public void showStatus(Status status) {
            // Only the ids "1" and "0" are handled. "1" shows a snackbar that stays until OK is
            // tapped, "0" shows a short one, and any other id shows nothing.
            if (status.getId().equals("1")) {
                Snackbar snackbar = Snackbar.make(rlChangePassword, status.getMessage(), Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If the fragment is detached by the time OK is tapped, getActivity()
                        // returns null. The NullPointerException is caught and only printed, and
                        // no login screen opens.
                        try {
                            Intent intent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        } catch (NullPointerException e) {
                            System.out.println("NullPointer");
                        }

                    }
                });
                snackbar.show();
            } else if (status.getId().equals("0")) {
                AppUtils.showSnackbar(rlChangePassword, status.getMessage(), Snackbar.LENGTH_SHORT);
            }
        }


        /**
         * The checks run in a fixed order: stored user, current password, empty new password, then the
         * new/confirm match, then connectivity. Only the first failing check shows a message.
         */
        public void changePassword() {
            UserInformationDao userInformationDao = new UserInformationDao();
        UserInfo userInfo = userInformationDao.getUserInfo();
        if (userInfo == null) {
            showError();
        } else {
            String currentPassword = edtCurrentPassword.getText().toString();
            // Only the new password is trimmed, so the match check compares a trimmed value with
            // an untrimmed one. For example, new "abc " becomes "abc" and fails against confirm
            // "abc ", while new "   " becomes empty and fails the length check. The trimmed value
            // is what the presenter receives.
            String newPassword = edtNewPassword.getText().toString().trim();
            String confirmPassword = edtConfirmPassword.getText().toString();
            // The current password is checked untrimmed, so a value made only of spaces passes and
            // is sent as typed.
            if (currentPassword.equals("")) {
                AppUtils.showSnackbar(rlChangePassword, getString(R.string.error_current_password), Snackbar.LENGTH_SHORT);
                edtCurrentPassword.requestFocus();
            } else if (newPassword.length() < 1) {
                AppUtils.showSnackbar(rlChangePassword, getString(R.string.new_password_validation), Snackbar.LENGTH_SHORT);
                edtNewPassword.requestFocus();
            } else if (!newPassword.equals(confirmPassword)) {
                AppUtils.showSnackbar(rlChangePassword, getString(R.string.error_conform_password), Snackbar.LENGTH_SHORT);
            } else {
                if (connectivityChecker.isConnected()) {
                        // Reached only after every local check has passed and the device reports a
                        // connection. The stored user's UaNo is sent with both passwords.
                        presenter.changePassword(userInfo.getUaNo(), currentPassword, newPassword);
                    } else {
                        AppUtils.showSnackbar(rlChangePassword, "Please Check Internet Connection", Snackbar.LENGTH_SHORT);
                    }
            }
        }
    }

        @Override
        public void onClick(View view) {
            // Only the submit button's id triggers the change. Clicks from any other view passed
            // to this listener are ignored.
            if (view.getId() == R.id.btn_submit) {
                changePassword();
            }
        }
}
