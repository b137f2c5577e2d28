/*
 * Dialog for renewing an issued book: it shows the book's title, a date field preset to the
 * current date, and a remark field. Tapping the date field opens a DatePickerDialog limited to the
 * last three months up to today, and its listener writes the chosen date back as dd/MM/yyyy.
 * Submit builds an IssueRequest from the IssuedBook and the fields, passes it with requestCode to
 * the BookListFragment's renewBook, and closes. onCreate must run before any click, since it finds
 * the fields and creates the calendar and the date listener.
 */
package com.melmetra.rfflibrary.dialogs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.ViewIds;
import com.melmetra.rfflibrary.Utils.AppUtils;
import com.melmetra.rfflibrary.model.IssueRequest;
import com.melmetra.rfflibrary.model2.IssuedBook;
import com.melmetra.rfflibrary.viewImpl.fragments.BookListFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFieldDialog extends Dialog implements View.OnClickListener {
    private final Activity activity;
    private final IssuedBook callbacks;
    private EditText dateField;
    private EditText keywordField;
    private DatePickerDialog.OnDateSetListener dateSetListener;
    private Calendar calendar;
    private final int entryType;
    private final BookListFragment listener;
    /**
     * AppUtils instance used for the date conversions in buildRequest.
     */
    private final AppUtils presenter;
    private int requestCode;

    public DateFieldDialog(final Activity a, IssuedBook callbacks, int entryType, BookListFragment listener, int requestCode) {
        super(a);
        this.callbacks = callbacks;
        this.activity = a;
        this.entryType = entryType;
        this.listener = listener;
        this.presenter = new AppUtils();
        this.requestCode = requestCode;
    }

    /**
     * Builds the issue request from the dialog fields
     *
     * @return IssueRequest
     */
    private IssueRequest buildRequest() {
        IssueRequest issueRequest = new IssueRequest();
        issueRequest.setAccessionRegId(callbacks.getAccessionRegisterId());
        // The borrower id is filled from the book's copy number.
        issueRequest.setBorrowerId(callbacks.getCopyNo());
        issueRequest.setReturnRemark(keywordField.getText().toString());
        // addDaysToDate derives the due date from the field text and entryType. The issue date is
        // the same text converted by convertDmyToYmd.
        issueRequest.setDueDate(this.presenter.addDaysToDate(dateField.getText().toString(), entryType));
        issueRequest.setIssueDate(this.presenter.convertDmyToYmd(dateField.getText().toString()));
        return issueRequest;
    }

    /**
     * Shows the calendar's date in the date field
     */
    private void updateDateField() {
        // Two-digit day and month and a four-digit year. addDaysToDate and convertDmyToYmd read the
        // text written here.
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        dateField.setText(sdf.format(calendar.getTime()));
    }

    /**
     * Handle click events
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.submitButton) {
            IssueRequest request = buildRequest();
            listener.renewBook(request, this.requestCode);
            dismiss();
        } else if (id == ViewIds.dateField) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, dateSetListener, calendar
                    .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            Calendar c = Calendar.getInstance();
            // The picker allows only dates from three months ago through today.
            c.add(Calendar.MONTH, -3);
            Date d = c.getTime();
            datePickerDialog.getDatePicker().setMinDate(d.getTime());
            Date date = new Date();
            datePickerDialog.getDatePicker().setMaxDate(date.getTime());
            datePickerDialog.show();
            // show() returns at once, so this writes the calendar's current date, not a picked
            // one. On a first tap that is today's date in dd/MM/yyyy form, replacing the preset
            // text. The picked date comes later through dateSetListener.
            updateDateField();
        }
    }

    /**
     * Calls on dialog show
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must come before setContentView, since Android rejects window features requested
        // after content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.dateFieldDialog);
        final TextView titleField = (TextView) findViewById(ViewIds.titleText);
        dateField = (EditText) findViewById(ViewIds.dateField);
        keywordField = (EditText) findViewById(ViewIds.remarkField);
        Button actionButton = (Button) findViewById(ViewIds.submitButton);
        titleField.setText(callbacks.getTitleName());
        this.dateField.setText(AppUtils.getCurrentDate());
        actionButton.setOnClickListener(this);
        this.dateField.setOnClickListener(this);
        calendar = Calendar.getInstance();
        this.dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                // DatePicker months are zero-based like Calendar.MONTH, so the value is stored as
                // it is.
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDateField();
            }
        };
    }
}
