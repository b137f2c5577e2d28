/*
 * Screen that takes a username and a date of birth and requests password recovery. onCreate binds
 * views, creates the presenter and routes clicks on the submit button and the date field to
 * onClick. Tapping the date field opens a DatePickerDialog whose listener writes the chosen date
 * into calendar and then into the field. submitForm checks both fields, then the network, and only
 * then calls ForgotPasswordPresenter.recoverPassword; results come back through the MessageView
 * callbacks as snackbars.
 */
package com.melmetra.nitsr.viewImpl.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.nitsr.MyApplication;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.common.AppUtils;
import com.melmetra.nitsr.common.NetworkChecker;
import com.melmetra.nitsr.session.presenter.ForgotPasswordPresenter;
import com.melmetra.nitsr.view.contract.MessageView;
import com.melmetra.nitsr.viewImpl.fragments.NewSessionDialogFragment;
import com.melmetra.nitsr.viewImpl.fragments.ProgressDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ForgotPasswordActivity extends AppCompatActivity implements MessageView, View.OnClickListener{

    @BindView(R.id.rl_forgot_password)
    RelativeLayout rlForgotPassword;

    @BindView(R.id.edt_forgot_pass_username)
    EditText edtForgotPassUsername;
    @BindView(R.id.edt_dob)
    EditText edtDob;

    @BindView(R.id.btn_password_submit)
    Button btnPasswordSubmit;

    @BindView(R.id.tool_bar_forgot_password)
    Toolbar toolBarForgotPassword;

    private ForgotPasswordPresenter presenter;
    private NetworkChecker networkChecker;
    private ProgressDialogFragment progressFragment;
    /**
     * Holds the chosen date of birth; it starts at the current date from Calendar.getInstance and
     * is changed only by the date picker listener.
     */
    private Calendar calendar;

    private DatePickerDialog.OnDateSetListener dateSetListener;


    private void updateDobField()
    {
        String dobFormat = "dd-MM-yyyy";
        // Locale.UK fixes the digit formatting; a calendar set to the fifth day of the third month
        // of 2001 is shown as 05-03-2001.
        SimpleDateFormat sdf = new SimpleDateFormat(dobFormat, Locale.UK);

        edtDob.setText(sdf.format(calendar.getTime()));
    }

    public void submitForm(){

        AppUtils appUtils;
        String username = edtForgotPassUsername.getText().toString().trim();

        // cancel starts true and is cleared only when both fields pass, and each failing branch
        // sets v, so v is non-null whenever it is focused.
        boolean cancel =true;
        EditText v = null;
        // The username is trimmed, so a value of only spaces counts as empty; the date field is
        // checked only after the username passes, so at most one error is shown per submit.
        if(username.equals(""))
        {
            edtForgotPassUsername.setError("Please enter Username");
            v = edtForgotPassUsername;
        }

        else if(edtDob.getText().toString().trim().equals(""))
        {
            edtDob.setError("Enter Date of Birth");
            v = edtDob;
        }

        else{
            cancel = false;
        }

        if(cancel)
        {
            v.requestFocus();

        }

        else{
            if(networkChecker.isConnected())
            {
                appUtils = new AppUtils();
                // The field's dd-MM-yyyy text goes through AppUtils.convertDate before it is sent
                // with the username.
                String date = appUtils.convertDate(edtDob.getText().toString());
                presenter.recoverPassword(username,date);
            }
            else {
                // With no connection the request is not sent and only a snackbar is shown.
                AppUtils.showSnackbar(rlForgotPassword, getString(R.string.error_internet), Snackbar.LENGTH_SHORT);
            }

        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(rlForgotPassword,message,Snackbar.LENGTH_SHORT);
    }

    @Override
    public void onLoadFailure(String error) {
        AppUtils.showSnackbar(rlForgotPassword,error,Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        if(progressFragment != null){
            progressFragment.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        if(progressFragment != null){
            progressFragment.show(getSupportFragmentManager(), "progress");
        }
    }

    @Override
    public void showError() {
        new NewSessionDialogFragment().show(getSupportFragmentManager(), "forgotPassword");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_password_submit:
                submitForm();
                break;

            case R.id.edt_dob:
               // The dialog opens on the date currently held in calendar, and setMaxDate stops any
               // date after the present moment from being chosen.
               DatePickerDialog datePickerDialog = new DatePickerDialog(ForgotPasswordActivity.this,
                        dateSetListener,
                        calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
               datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
               datePickerDialog.show();
                // show does not block, so this writes calendar's current value into the field at
                // once, before any date is picked; the listener later overwrites it with the
                // chosen date.
                updateDobField();
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        networkChecker = new NetworkChecker(getApplicationContext());
        progressFragment = new ProgressDialogFragment();
        setSupportActionBar(toolBarForgotPassword);
        presenter = new ForgotPasswordPresenter(this);
        btnPasswordSubmit.setOnClickListener(this);
        edtDob.setOnClickListener(this);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // Enable the Up button
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);

        }
        // calendar is assigned after the click listeners are registered, but no click can arrive
        // before onCreate returns.
        calendar = Calendar.getInstance();
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year,
                                  int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear is set
                // without adjustment.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDobField();
            }
        };

        MyApplication.getInstance().trackScreen("Forgot Password");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // No break or return follows, so the Up item also reaches the superclass handler
                // after finish().
                finish();

        }
        return super.onOptionsItemSelected(item);
    }
}
