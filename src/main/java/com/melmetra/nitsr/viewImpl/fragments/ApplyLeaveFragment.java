/*
 * Runs a leave application form. It fills the leave-type and path spinners from an
 * ApplyLeaveResponse passed in the arguments, lets the user pick from and to dates, and submits a
 * LeaveSubmit through the presenter. Each date change goes through updateDateField, which writes
 * the date, asks the presenter for a holiday check, and recounts days from the two shared
 * calendars; the holiday check's reply fills the joining date in showHolidayCheck. Selecting a
 * leave type copies its ids into fields and sets mlHpl, which decides how days are counted. On
 * submit, validateLeave must run before buildLeaveSubmit because it is the only place that sets
 * isAn.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.nitsr.MyApplication;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.common.AppUtils;
import com.melmetra.nitsr.common.NetworkChecker;
import com.melmetra.nitsr.contract.screen.ApplyLeavePresenter;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.model.vo.ApplyLeave;
import com.melmetra.nitsr.model.vo.ApplyLeaveResponse;
import com.melmetra.nitsr.model.vo.CheckHoliday;
import com.melmetra.nitsr.model.vo.LeaveSubmit;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.presenter.LeavePresenter;
import com.melmetra.nitsr.view.contract.LeaveView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Passes itself to LeavePresenter as the LeaveView for its callbacks. It handles the clicks of the
 * date fields, the radio buttons and the submit button itself in onClick.
 */
public class ApplyLeaveFragment extends Fragment implements LeaveView, View.OnClickListener {

    @BindView(R.id.edit_from_date)
    EditText editFromDate;
    @BindView(R.id.edit_to_date)
    EditText editToDate;
    @BindView(R.id.edt_joining_date)
    EditText edtJoiningDate;
    @BindView(R.id.edt_leave_reason)
    EditText edtLeaveReason;
    @BindView(R.id.edt_leave_address)
    EditText edtLeaveAddress;
    @BindView(R.id.edt_charge_handed)
    EditText etChargeHanded;
    @BindView(R.id.edt_days)
    TextView edtDays;
    @BindView(R.id.tv_balance_leave)
    TextView tvBalanceLeave;
    @BindView(R.id.spi_leave_name)
    Spinner spiLeaveName;
    @BindView(R.id.spi_leave_noon)
    Spinner spiLeaveNoon;
    @BindView(R.id.spi_path)
    Spinner spiPath;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.rad_group)
    RadioGroup radGroup;
    @BindView(R.id.rb_full_day)
    RadioButton rbFullDay;
    @BindView(R.id.rb_half_day)
    RadioButton rbHalfDay;
    /**
     * fromCalendar and toCalendar hold the chosen dates and keep the time of day they were created
     * with, and day counts subtract their milliseconds. joiningCalendar only supplies the first
     * joining-date text.
     */
    private Calendar fromCalendar, toCalendar, joiningCalendar;
    /**
     * Keyed by leave name. The leave spinner shows these keys, so looking up a selected name finds
     * its entry here.
     */
    private LinkedHashMap<String, ApplyLeave> leaveTypeMap;
    /**
     * Keyed by path. When two entries share a path, the later ApplyLeave replaces the earlier one,
     * but the path keeps its first position in the spinner.
     */
    private LinkedHashMap<String, ApplyLeave> pathMap;
    /**
     * Maps the FN and AN spinner labels to 0 and 1; only its keys are read in this class.
     */
    private LinkedHashMap<String, String> noonMap;
    private DatePickerDialog.OnDateSetListener fromDateListener, toDateListener;
    private ApplyLeaveResponse leaveResponse;
    /**
     * Inclusive calendar-day count, which validateLeave checks against the balance, the Sunday
     * rule and the earned-leave limit.
     */
    private int leaveDays;
    /**
     * Day count sent in the request. It equals leaveDays except when mlHpl is 1, where it is twice
     * leaveDays.
     */
    private int leaveDaysCount;
    private String lNo;
    /**
     * Chooses the counting rule in updateDateField: 1 doubles the count, and both 1 and 2 hide the
     * full/half-day radio group.
     */
    private String mlHpl;
    private String periodId;
    private String sessionSrNo;
    private String sessionServiceSrNo;
    private String authorisedId;
    private String leaveNo;
    /**
     * Set to 1 for AN and 0 otherwise, only by validateLeave, and read by buildLeaveSubmit.
     */
    private String isAn;
    /**
     * Set from the path spinner's current selection.
     */
    private String pathId;
    private ApplyLeavePresenter presenter;
    private ProgressDialogFragment loadingDialog;
    /**
     * True while the loading dialog has been shown and not yet dismissed.
     */
    private boolean loadingShown;
    /**
     * Application context, used for toasts and spinner adapters.
     */
    private Context context;
    private NetworkChecker networkChecker;
    @BindView(R.id.btn_leave_apply_submit)
    Button btnLeaveApplySubmit;


    /**
     * Turns dd-MM-yyyy text into yyyy-MM-dd for the holiday check. Text that does not parse,
     * including an empty field, gives null.
     */
    private String convertDateFormat(String dateStr) {
        SimpleDateFormat fromDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat toDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date = fromDateFormat.parse(dateStr);
            return toDateFormat.format(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Returns 1 when full day is checked; half day, or no checked button, gives 0.
     */
    private int getFullDayFlag() {
        switch (radGroup.getCheckedRadioButtonId()) {
            case R.id.rb_full_day:
                return 1;
            case R.id.rb_half_day:
                return 0;
            default:
                return 0;
        }
    }

    /**
     * Runs every check, then returns the message of the first failure in the order of the chain
     * below, or OK when none fails. A missing reason or address also moves focus to that field.
     */
    private String validateLeave() {

        boolean isEnoughLeave = false,
                isToDateValid = false,
                isFromDateValid = true,
                isDateValid = true,
                isLimitEL = true, isDayAllowed = true;

        // The "AN" key gives "1" and anything else gives "0", as in noonMap.
        isAn = spiLeaveNoon.getSelectedItem().toString().equals("AN") ? "1" : "0";

        try {
            // Fails when leaveDays exceeds the selected type's balance; for example, 4 days
            // against a balance of 3.5 fails. A balance that is not a number also fails. If the
            // map was never built, the exception passes this catch and reaches onClick's handler.
            float balance = Float.parseFloat(leaveTypeMap.get(spiLeaveName.getSelectedItem().toString()).getBalanceLeave());
            if (!(leaveDays > balance)) isEnoughLeave = true;
        } catch (NumberFormatException e) {
            isEnoughLeave = false;
        }

        isToDateValid = isToDateValid();

        isFromDateValid = isFromDateValid();

        // A one-day leave whose to date is a Sunday is refused; longer ranges may include Sundays.
        if (!(leaveDays == 1 && toCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY))
            isDayAllowed = true;
        else
            isDayAllowed = false;


        // Earned leave is capped at four days, and its from date is compared with the current
        // time.
        if (spiLeaveName.getSelectedItem().toString().contains("EARNED LEAVE")) {
            if (leaveDays > 4)
                isLimitEL = false;
            else
                isLimitEL = true;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                Calendar elFromDate = Calendar.getInstance();
                // elFromDate is midnight of the typed from date. A parse failure lands in the
                // outer catch and fails the date check.
                elFromDate.setTime(sdf.parse(editFromDate.getText().toString()));
                Calendar elMinDate = Calendar.getInstance();
                elMinDate.add(Calendar.DATE, 0);

                // Each compareTo gives only a sign. The product is at most zero only when one of
                // the two current-time instants equals the from date, or when the two instants
                // fall on opposite sides of it.
                if ((elMinDate.compareTo(elFromDate) * Calendar.getInstance().compareTo(elFromDate)) <= 0) {
                    isDateValid = false;
                } else {
                    isDateValid = true;
                }

                try {
                    // Shows the current date as a toast; a failure here is only logged.
                    Toast.makeText(context, sdf.format(elMinDate.getTime()), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
                isDateValid = false;
            }

        }

        if (!isToDateValid) return "To Date must be greater then From Date";
        else if (!isDayAllowed) return "Leave not allow on Sunday";
        else if (!isEnoughLeave) return "Leaves not available";
        else if (!isLimitEL) return "Earned leaves not allow more then four";
        else if (!isDateValid) return "Earned Leave must be apply before 0";
        else if (edtLeaveReason.getText().toString().equals("")) {
            edtLeaveReason.requestFocus();
            return "Please enter leave Reason";
        } else if (edtLeaveAddress.getText().toString().equals("")) {
            edtLeaveAddress.requestFocus();
            return "Please enter Address";
        } else if (spiLeaveName.getSelectedItem().toString().equals("")) {
            return "Please enter Leave name";
        } else if (!isFromDateValid) {
            return "From Date must be greater than Current Date";
        }
        else {
            return "OK";
        }

    }

    /**
     * Builds both maps and spinners from the response, then counts days from the two calendars. In
     * onCreateView these were just created, so the count is 1. A null response leaves the maps and
     * spinners unset, and any exception is only logged.
     */
    private void loadLeaveTypes() {
        try {
            if (leaveResponse != null) {
                List<ApplyLeave> applyLeaveList = leaveResponse.getApplyLeaveList();
                leaveTypeMap = new LinkedHashMap<>();
                for (ApplyLeave applyLeave : applyLeaveList) {
                    leaveTypeMap.put(applyLeave.getLeaveName(), applyLeave);
                }

                ArrayList<String> leaveTypes = new ArrayList<>(leaveTypeMap.keySet());
                ArrayAdapter<String> leaveNameAdapter = new ArrayAdapter<>(context, R.layout.style_listview, leaveTypes);
                spiLeaveName.setAdapter(leaveNameAdapter);

                pathMap = new LinkedHashMap<>();
                for (ApplyLeave applyLeave : applyLeaveList) {
                    pathMap.put(applyLeave.getPath(), applyLeave);
                }

                ArrayList<String> paths = new ArrayList<>(pathMap.keySet());
                ArrayAdapter<String> pathAdapter = new ArrayAdapter<>(context, R.layout.style_listview, paths);
                spiPath.setAdapter(pathAdapter);

                long diff = toCalendar.getTime().getTime() - fromCalendar.getTime().getTime();
                // Dividing milliseconds by 86,400,000, truncating, and adding one gives an
                // inclusive count: dates three days apart give 4.
                leaveDays = (int) (diff / (1000 * 60 * 60 * 24)) + 1;
                edtDays.setText(String.valueOf(leaveDays));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private boolean isToDateValid() {
        boolean isToDateValid;
        try {
            // Valid when from is the same instant as, or earlier than, to, comparing full instants
            // including the time of day.
            int result = fromCalendar.compareTo(toCalendar);
            isToDateValid = result == -1 || result == 0;
        } catch (NullPointerException e) {
            isToDateValid = false;
        }
        return isToDateValid;
    }

    /**
     * Sends no day count of its own. Once validateDates passes, it asks the presenter for a
     * holiday check with yyyy-MM-dd dates, the full-day and AN flags and the numeric user id, and
     * the reply arrives in showHolidayCheck. A non-numeric user id throws NumberFormatException
     * here.
     */
    private void fetchLeaveDays() {
        if (validateDates()) {

            int isFullDayLeave = getFullDayFlag();
            String idNo = new UserInformationDao().getUserInfo().getIdNo();
            String fromDate = editFromDate.getText().toString();
            String toDate = editToDate.getText().toString();
            int isAn = spiLeaveNoon.getSelectedItem().toString().equals("AN") ? 1 : 0;
            presenter.checkHoliday(convertDateFormat(fromDate), convertDateFormat(toDate), isFullDayLeave, isAn, Integer.parseInt(idNo));
        }
    }

    /**
     * Toasts the first failing check (date order, from date not in the past, then network) and
     * returns false, so no request is sent.
     */
    private boolean validateDates() {
        boolean isToDateValid = isToDateValid();
        boolean isFromDateValid = isFromDateValid();

        if (!isToDateValid) {
            Toast.makeText(context, "To date must be greater than from date", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!isFromDateValid) {
            Toast.makeText(context, "From date must be greater than today's date", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!networkChecker.isNetworkAvailable()) {
            Toast.makeText(context, getString(R.string.error_internet), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Round-trips both dates through dd/MM/yyyy to drop the time of day. It returns Yes only when
     * otherDate falls on an earlier day than currentDate; the same day or a later one gives No.
     */
    private String compareDates(Date currentDate, Date otherDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String output1 = sdf.format(currentDate);
        String output2 = sdf.format(otherDate);
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = sdf.parse(output1);
            d2 = sdf.parse(output2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (d2.compareTo(d1) > 0) return "No";
        else if (d2.compareTo(d1) < 0) return "Yes";
        else if (d2.compareTo(d1) == 0) return "No";
        else return "No";
    }

    /**
     * LinkedHashMap keeps FN first, so FN is the initial selection.
     */
    private void setupNoonSpinner() {
        noonMap = new LinkedHashMap<>();
        noonMap.put("FN", "0");
        noonMap.put("AN", "1");
        ArrayList<String> noonKeyList = new ArrayList<>(noonMap.keySet());
        ArrayAdapter<String> noonAdapter = new ArrayAdapter<>(context, R.layout.style_listview, noonKeyList);
        spiLeaveNoon.setAdapter(noonAdapter);
    }

    @Override
    public void showHolidayCheck(CheckHoliday holiday) {
        // Replaces the joining-date text that updateDateField set with the date the holiday check
        // returned.
        edtJoiningDate.setText(holiday.getJoiningDate());
    }

    /**
     * True when the from date is today or later by calendar day; false when it is earlier or the
     * comparison throws.
     */
    public boolean isFromDateValid() {
        boolean result = true;
        Calendar todayCalendar = Calendar.getInstance();
        try {
            switch (compareDates(todayCalendar.getTime(),
                    fromCalendar.getTime())) {
                case "No":
                    result = true;
                    break;
                case "Yes":
                    result = false;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * Order matters here. loadLeaveTypes uses only the context, the calendars and leaveResponse.
     * The presenter and networkChecker must exist before the first updateDateField call.
     * The noon spinner must have an adapter before the first updateDateField call, because
     * fetchLeaveDays reads its selected item.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_apply_leave, container, false);
        ButterKnife.bind(this, rootView);
        context = requireActivity().getApplicationContext();

        networkChecker = new NetworkChecker(context);
        loadingDialog = new ProgressDialogFragment();
        presenter = new LeavePresenter(this);

        // TYPE_NULL keeps the soft keyboard away, so these fields change only through the pickers
        // and the radio buttons.
        editFromDate.setInputType(InputType.TYPE_NULL);
        editToDate.setInputType(InputType.TYPE_NULL);

        fromCalendar = Calendar.getInstance();
        toCalendar = Calendar.getInstance();
        joiningCalendar = Calendar.getInstance();

        // The fragment must be created with arguments holding an ApplyLeaveResponse under
        // LEAVE_DETAILS. Without arguments, getArguments() returns null and this line throws.
        leaveResponse = (ApplyLeaveResponse) getArguments().getSerializable("LEAVE_DETAILS");

        loadLeaveTypes();

        setupNoonSpinner();

        editFromDate.setOnClickListener(this);
        editToDate.setOnClickListener(this);
        edtJoiningDate.setOnClickListener(this);
        rbFullDay.setOnClickListener(this);
        rbHalfDay.setOnClickListener(this);
        btnLeaveApplySubmit.setOnClickListener(this);


        // Shows today's date in the from field. mlHpl is still null here, so the counting step
        // throws and is only logged.
        updateDateField(editFromDate, fromCalendar);

        fromDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Only the date fields change and the time of day from creation stays, so
                // differences between the calendars stay close to whole days.
                fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                fromCalendar.set(Calendar.MONTH, monthOfYear);
                fromCalendar.set(Calendar.YEAR, year);
                updateDateField(editFromDate, fromCalendar);
            }

        };


        updateDateField(editToDate, toCalendar);

        toDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                toCalendar.set(Calendar.MONTH, monthOfYear);
                toCalendar.set(Calendar.YEAR, year);
                updateDateField(editToDate, toCalendar);
            }

        };

        // Shows today's date as the joining date until a holiday-check reply replaces it.
        updateDateField(edtJoiningDate, joiningCalendar);


        // Copies the ids of the chosen leave type into the fields buildLeaveSubmit sends. mlHpl
        // also changes how updateDateField counts days, so the days are counted again. These
        // fields stay null until a selection event fires.
        spiLeaveName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ApplyLeave leaveInfo = leaveTypeMap.get(spiLeaveName.getSelectedItem().toString());
                tvBalanceLeave.setText(leaveInfo.getBalanceLeave());
                lNo = leaveInfo.getLNo();
                periodId = leaveInfo.getPeriodId();
                sessionSrNo = leaveInfo.getSessionSrNo();
                sessionServiceSrNo = leaveInfo.getSessionServiceSrNo();
                authorisedId = leaveInfo.getAuthorisedId();
                leaveNo = leaveInfo.getLeaveNo();
                mlHpl = leaveInfo.getMlHpl();
                // The recount also sends another holiday check through fetchLeaveDays.
                updateDateField(editToDate, toCalendar);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        spiPath.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each distinct path appears once in the spinner, so pathId comes from the
                // ApplyLeave stored last for that path.
                ApplyLeave pathInfo = pathMap.get(spiPath.getSelectedItem().toString());
                pathId = pathInfo.getPathId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Reports this screen name through the application instance.
        MyApplication.getInstance().trackScreen("Apply leave fragment");

        return rootView;

    }


    @Override
    public void showLeaveStatus(Status status) {
        try {
            // Shows the presenter's status message; a null status or any other failure is only
            // logged.
            Toast.makeText(context, status.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the progress dialog once. loadingShown blocks a second show until showLoading
     * dismisses the dialog, and a saved fragment state skips the show.
     */
    @Override
    public void hideLoading() {
        try {
            // Failures while showing the dialog are only logged. Requests overlap (each date field
            // sends one), and the one dialog can be added only once until it is dismissed.
            if (loadingDialog != null && !loadingDialog.isStateSaved() && !loadingShown) {
                loadingDialog.show(getFragmentManager(), "show");
                loadingShown = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        // Clears the flag before dismissing, so that hideLoading can show the same dialog again.
        loadingShown = false;
        loadingDialog.dismiss();
    }

    @Override
    public void showError() {
        // Opens a NewSessionDialogFragment tagged applyLeaveFragment.
        NewSessionDialogFragment dialogFragment = new NewSessionDialogFragment();
        dialogFragment.show(getFragmentManager(), "applyLeaveFragment");
    }

    /**
     * Takes no action; the leave details come from the fragment arguments instead.
     */
    @Override
    public void showApplyLeaveResponse(ApplyLeaveResponse leaveResponse) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_from_date:
                // show returns at once, so the next line refreshes with the old date, and the
                // listener refreshes again after a pick.
                new DatePickerDialog(requireActivity(), fromDateListener, fromCalendar
                        .get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH),
                        fromCalendar.get(Calendar.DAY_OF_MONTH)).show();
                updateDateField(editFromDate, fromCalendar);
                break;
            case R.id.edit_to_date:
                new DatePickerDialog(requireActivity(), toDateListener, toCalendar
                        .get(Calendar.YEAR), toCalendar.get(Calendar.MONTH),
                        toCalendar.get(Calendar.DAY_OF_MONTH)).show();
                updateDateField(editToDate, toCalendar);
                break;
            case R.id.btn_leave_apply_submit:
                try {
                    Toast toast;
                    // On failure, validateLeave runs a second time to get the message, repeating
                    // its checks and any focus change.
                    if (!validateLeave().equals("OK")) {
                        toast = Toast.makeText(context, validateLeave(), Toast.LENGTH_SHORT);
                    } else if (buildLeaveSubmit() != null) {
                        if (networkChecker.isNetworkAvailable()) {
                            presenter.submitLeave(buildLeaveSubmit());
                        } else {
                            AppUtils.showSnackbar(sv, getString(R.string.error_internet_status), Snackbar.LENGTH_SHORT);
                        }
                        return;
                    } else {
                        toast = Toast.makeText(context, "Unable to Apply Leave", Toast.LENGTH_SHORT);
                    }
                    toast.show();
                } catch (Exception ex) {
                    Toast.makeText(context, "Leaves not Allotted", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                }
                break;
            case R.id.rb_half_day:
                // A half day ends on its from date: toCalendar is set to it, and the days counted
                // from it.
                toCalendar.setTime(fromCalendar.getTime());
                updateDateField(editToDate, fromCalendar);
                // Overrides the day count that updateDateField just set.
                edtDays.setText("0.5");
                editToDate.setEnabled(false);
                break;
            case R.id.rb_full_day:
                editToDate.setEnabled(true);
                // Shows the last counted leaveDays, replacing the 0.5 left by a half day.
                edtDays.setText(String.valueOf(leaveDays));
                // A new instance set to now. toDateListener reads the field, so later picks update
                // this instance.
                toCalendar = Calendar.getInstance();
                updateDateField(editToDate, toCalendar);
                break;
        }
    }

    /**
     * Writes the date as dd-MM-yyyy, triggers a holiday check, then recounts days from
     * fromCalendar and toCalendar, whichever calendar was passed in. While mlHpl is null the
     * equals call throws and the count is left as it was.
     */
    public void updateDateField(EditText editText, Calendar calendar) {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.UK);
        editText.setText(sdf.format(calendar.getTime()));
        fetchLeaveDays();
        try {
            if (mlHpl.equals("1")) {
                radGroup.setVisibility(View.INVISIBLE);
                // With mlHpl 1, dates three days apart give leaveDays 4 and a shown and sent count
                // of 8.
                long diff = toCalendar.getTime().getTime() - fromCalendar.getTime().getTime();
                leaveDays = (int) (diff / (1000 * 60 * 60 * 24)) + 1;
                leaveDaysCount = leaveDays * 2;
                edtDays.setText(String.valueOf(leaveDaysCount));
            } else if (mlHpl.equals("2")) {
                radGroup.setVisibility(View.INVISIBLE);
                long diff = toCalendar.getTime().getTime() - fromCalendar.getTime().getTime();
                leaveDaysCount = (int) (diff / (1000 * 60 * 60 * 24)) + 1;
                leaveDays = leaveDaysCount;
                edtDays.setText(String.valueOf(leaveDays));
            } else {
                // Other mlHpl values leave the radio group's visibility unchanged. A to date one
                // day before from gives -1 + 1 = 0.
                long diff = toCalendar.getTime().getTime() - fromCalendar.getTime().getTime();
                leaveDays = (int) (diff / (1000 * 60 * 60 * 24)) + 1;
                leaveDaysCount = leaveDays;
                edtDays.setText(String.valueOf(leaveDays));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLeaveCancelStatus(Status status) {
        try {
            AppUtils appUtils = new AppUtils();
            appUtils.showAlert(getActivity(), status.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request from the current fields; isAn is set only by validateLeave, so that must
     * run first. The days sent are leaveDaysCount, not the edtDays text, so a half day sends the
     * count from updateDateField with a full-day flag of 0.
     */
    public LeaveSubmit buildLeaveSubmit() {
        LeaveSubmit leaveSubmit = new LeaveSubmit();
        leaveSubmit.setEmpId(new UserInformationDao().getUserInfo().getIdNo());
        leaveSubmit.setlNo(lNo);
        leaveSubmit.setPeriodId(periodId);
        leaveSubmit.setLeaveNo(leaveNo);
        leaveSubmit.setFromDate(networkChecker.convertDate(editFromDate.getText().toString()));
        leaveSubmit.setToDate(networkChecker.convertDate(editToDate.getText().toString()));
        leaveSubmit.setLeaveDays(String.valueOf(leaveDaysCount));
        leaveSubmit.setJoinDate(networkChecker.convertJoiningDate(edtJoiningDate.getText().toString()));
        leaveSubmit.setPrefix("0");
        leaveSubmit.setSuffix("0");
        leaveSubmit.setIsAN(isAn);
        leaveSubmit.setCertificate("1");
        leaveSubmit.setLeaveReason(edtLeaveReason.getText().toString());
        leaveSubmit.setAddress(edtLeaveAddress.getText().toString());
        leaveSubmit.setStatus("P");
        leaveSubmit.setAuthorisedId(authorisedId);
        leaveSubmit.setPathId(pathId);
        leaveSubmit.setlSessionNo(sessionSrNo);
        leaveSubmit.setlSserviceNo(sessionServiceSrNo);
        leaveSubmit.setMlHpl(mlHpl);
        leaveSubmit.setChargeHanded(etChargeHanded.getText().toString());
        leaveSubmit.setIsFullDayLeave(String.valueOf(getFullDayFlag()));
        leaveSubmit.setDirectLeaveStatus("0");
        leaveSubmit.setCollegeCode("");
        leaveSubmit.setLetRNo("1");
        return leaveSubmit;
    }
}
