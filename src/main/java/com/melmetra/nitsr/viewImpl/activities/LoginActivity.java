/*
 * Handles sign-in: it validates the typed username and password and calls LoginPresenter when the
 * device is online. On a non-null initial response it stores the feature list, chooses between an
 * update prompt and MainActivity, and then saves or clears the remembered credentials. onCreate
 * reads credentials saved on an earlier login back from a private SharedPreferences file and
 * prefills them. The presenter reports back through the InitialResponseView callbacks this
 * activity implements.
 */
package com.melmetra.nitsr.viewImpl.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.nitsr.MyApplication;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.common.AppUtils;
import com.melmetra.nitsr.common.NetworkChecker;
import com.melmetra.nitsr.common.PrefKey;
import com.melmetra.nitsr.contract.view.LoginContract;
import com.melmetra.nitsr.model.Dao.FeatureDao;
import com.melmetra.nitsr.model.vo.AppUpdate;
import com.melmetra.nitsr.model.vo.InitialResponse;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.model.vo.UpdateStatus;
import com.melmetra.nitsr.session.presenter.LoginPresenter;
import com.melmetra.nitsr.view.contract.InitialResponseView;
import com.melmetra.nitsr.viewImpl.fragments.NewSessionDialogFragment;
import com.melmetra.nitsr.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.nitsr.viewImpl.fragments.UpdateDialogFragment;

public class LoginActivity extends AppCompatActivity implements InitialResponseView, View.OnClickListener {


    @BindView(R.id.edt_login_username)
    EditText edtLoginUsername;
    @BindView(R.id.edt_login_password)
    EditText edtLoginPassword;
    @BindView(R.id.chk_remember_credentials)
    CheckBox chkRememberCredentials;
    @BindView(R.id.btn_login_submit)
    Button btnLoginSubmit;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    @BindView(R.id.rl)
    RelativeLayout relativeLayout;
    @BindView(R.id.tool_bar_login)
    Toolbar toolBarLogin;

    private ProgressDialogFragment progressDialog;
    private LoginContract presenter;
    private NetworkChecker networkChecker;
    private SharedPreferences sharedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setSupportActionBar(toolBarLogin);
        progressDialog = new ProgressDialogFragment();
        btnLoginSubmit.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);
        presenter = new LoginPresenter(this);
        networkChecker = new NetworkChecker(getApplicationContext());
        // Opened once here and reused in showInitialResponse, so the reads below and the later
        // writes go to the same private file.
        sharedPreferences = getSharedPreferences(PrefKey.SP_USER_CREDENTIALS.getKey(), MODE_PRIVATE);
        String username = sharedPreferences.getString(PrefKey.KEY_USER_USERNAME.getKey(), null);
        String password = sharedPreferences.getString(PrefKey.KEY_USER_PASSWORD.getKey(), null);
        // The fields are prefilled only when both keys exist. A file that holds just one of them,
        // or one cleared by an unticked remember box, leaves both fields empty.
        if (username != null && password != null) {
            edtLoginUsername.setText(username);
            // setSelection puts the cursor after the last character, so typing appends; "abc"
            // gives position 3.
            edtLoginUsername.setSelection(username.length());
            edtLoginUsername.requestFocus();
            edtLoginPassword.setText(password);
            edtLoginPassword.setSelection(password.length());
        }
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

            // show() commits a fragment transaction, which throws IllegalStateException once the
            // activity has saved its state. The failure is reported to analytics instead of
            // crashing.
            try {
                progressDialog.show(getSupportFragmentManager(), "progress");
            } catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Login Activity");
            }

        }
    }

    @Override
    public void showStatus(Status status) {
        AppUtils.showSnackbar(relativeLayout, status.getMessage(),Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showError() {
        new NewSessionDialogFragment().show(getSupportFragmentManager(), "login");
    }

    @Override
    public void showInitialResponse(InitialResponse initialResponse) {
        // A null response is ignored: nothing navigates and the stored credentials are left
        // unchanged.
        if (initialResponse != null) {
            // Stored before any branch, so the feature list is saved whether the user goes to
            // MainActivity, sees the update prompt or stays on this screen.
            new FeatureDao().storeFeatureList(initialResponse.getFeatures());
            Intent intent;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            AppUpdate appUpdate = initialResponse.getAppUpdate();
            if (appUpdate != null) {
                // The prompt appears only when the server's version code is greater than 7. A
                // value of 9 shows the dialog, while 7 or less sends the user straight to
                // MainActivity and closes this screen.
                if (7 < appUpdate.getVersionCode()) {
                    try {
                        new UpdateDialogFragment().showUpdateDialog(getSupportFragmentManager(), appUpdate, new UpdateDialogFragment.UpdateActionListener() {
                            @Override
                            public void onUpdateStatus(UpdateStatus updateStatus) {
                                Intent intent;
                                // UPDATE opens the store listing and leaves the login screen open
                                // behind it. CLOSE finishes without ever opening MainActivity.
                                switch (updateStatus) {
                                    case UPDATE:
                                        openPlayStore();
                                        break;
                                    case CANCEL:
                                        intent = new Intent(getApplicationContext(), MainActivity.class);
                                        startActivity(intent);
                                        // falls through: this screen is closed after opening MainActivity
                                    case CLOSE:
                                        finish();
                                        break;
                                }
                            }
                        });

                    } catch (Exception e) {
                        // If the dialog cannot be shown, the error is tracked and nothing
                        // navigates, so the user stays on the login screen.
                        MyApplication.getInstance().trackException(e);
                        MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Login Activity");
                    }
                } else {
                    intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }

            // This runs after startActivity and finish, which only schedule the switch, so the
            // fields still hold what was typed. When ticked, the trimmed username and password are
            // saved; when unticked, every key in this preferences file is cleared.
            if (chkRememberCredentials.isChecked()) {
                editor.putString(PrefKey.KEY_USER_USERNAME.getKey(), edtLoginUsername.getText().toString().trim());
                editor.putString(PrefKey.KEY_USER_PASSWORD.getKey(), edtLoginPassword.getText().toString().trim());
            } else {
                editor.clear();
            }

            editor.apply();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login_submit:
                String username = edtLoginUsername.getText().toString().trim();
                String password = edtLoginPassword.getText().toString().trim();
                // The checks run in order and stop at the first failure. A blank username is
                // reported before the password, and spaces alone count as blank after trim. The
                // network is checked only once both fields are filled.
                if (username.length() < 1) {
                    edtLoginUsername.setError(getString(R.string.error_user_name));
                    edtLoginUsername.requestFocus();
                } else if (password.length() < 1) {
                    edtLoginPassword.setError(getString(R.string.error_password));
                    edtLoginPassword.requestFocus();
                } else if (networkChecker.isConnected()) {
                    presenter.login(username, password);

                } else {
                    AppUtils.showSnackbar(relativeLayout, getString(R.string.error_internet),Snackbar.LENGTH_SHORT);
                }
                break;
            case R.id.tv_forgot_password:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 100) {
            int grantResult = grantResults[0];
        }
    }

    /**
     * Tries the store app's market: link first. When no installed app handles it,
     * ActivityNotFoundException switches to the same listing on the web.
     */
    private void openPlayStore() {
        String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anf) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

}
