/*
 * Shows a student's internal marks, chosen by session and semester. Students and parents get their
 * sessions from the local SessionDao and never see the registration controls. Admin and faculty
 * users type a registration number and press a button, and ExamMarksPresenter returns the sessions
 * through showExamMarks with scope SESSION. Sessions are grouped by name for the session spinner,
 * and picking one fills the semester spinner. The show-marks button then sends the chosen row's
 * session and semester numbers to the presenter, and the marks come back with scope INTERNAL.
 * Sessions must therefore be loaded and a semester chosen before marks can be requested.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.adapter.InternalMarkAdapter;
import com.melmetra.nitsr.common.AppUtils;
import com.melmetra.nitsr.common.AssessmentType;
import com.melmetra.nitsr.common.ResultScope;
import com.melmetra.nitsr.common.UserRole;
import com.melmetra.nitsr.model.Dao.SessionDao;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.model.vo.ExamMarks;
import com.melmetra.nitsr.model.vo.Session;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.model.vo.UserInfo;
import com.melmetra.nitsr.presenter.ExamMarksPresenter;
import com.melmetra.nitsr.view.contract.ExamMarksView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class InternalMarksFragment extends Fragment implements ExamMarksView, AdapterView.OnItemSelectedListener, View.OnClickListener {
    @BindView(R.id.rv_internal_mark)
    RecyclerView rvInternalMark;
    @BindView(R.id.ll_internal_marks)
    LinearLayout llInternalMarks;
    @BindView(R.id.tv_internal_student_name)
    TextView tvInternalStudentName;
    @BindView(R.id.spi_internal_session) Spinner spiInternalSession;
    @BindView(R.id.spi_internal_semester) Spinner spiInternalSemester;
    @BindView(R.id.edt_internal_mark_reg_no)
    EditText edtInternalMarkRegNo;
    @BindView(R.id.btn_internal_mark_session_show) Button btnInternalMarkSessionShow;
    @BindView(R.id.btn_show_marks) Button btnShowMarks;

    @BindView(R.id.rl_internal_registration_control)
    RelativeLayout rlInternalRegistrationControl;

    /**
     * Application context taken in onCreateView. Every adapter, layout manager and message string
     * here uses it.
     */
    private Context appContext;
    /**
     * Created once per view creation and used by the showLoading and hideLoading callbacks.
     */
    private ProgressDialogFragment progressDialog;
    /**
     * Semester name to Session row, for the session chosen in the spinner. It is rebuilt on every
     * selection, and a later row with the same semester name replaces an earlier one.
     */
    private LinkedHashMap<String, Session> sessionsBySemester;
    /**
     * Session name to every row with that name, in arrival order. Key order is the order of first
     * appearance, and that order becomes the spinner order.
     */
    private LinkedHashMap<String, LinkedList<Session>> sessionsByName;
    /**
     * Set by loadSessions and read by showResultMarks to pick the registration number.
     */
    private UserInfo userInfo;

    /**
     * A null list keeps the previous map and spinner contents. The spinner lists the map's keys in
     * insertion order.
     */
    private void showSemesters(List<Session> sessions) {
        if (sessions != null) {
            sessionsBySemester = new LinkedHashMap<>();
            for (Session session : sessions) {
                sessionsBySemester.put(session.getSemesterName(), session);
            }

            ArrayAdapter<String> adapterSemester = new ArrayAdapter<>(appContext, R.layout.style_listview, new ArrayList<>(sessionsBySemester.keySet()));
            spiInternalSemester.setAdapter(adapterSemester);
        }
    }

    private void showSessions(List<Session> sessionList) {
        if (sessionList != null) {

            // For example, rows A/1, A/2 and B/1 give {A:[A/1, A/2], B:[B/1]}. The session spinner
            // shows A and B, and choosing A offers semesters 1 and 2.
            sessionsByName = new LinkedHashMap<>();
            for (Session session : sessionList) {
                if (sessionsByName.containsKey(session.getSessionName())) {
                    sessionsByName.get(session.getSessionName()).add(session);
                } else {
                    LinkedList<Session> sessionLinkedList = new LinkedList<>();
                    sessionLinkedList.add(session);
                    sessionsByName.put(session.getSessionName(), sessionLinkedList);
                }
            }
            ArrayAdapter<String> adapterSession = new ArrayAdapter<>(appContext, R.layout.style_listview, new ArrayList<>(sessionsByName.keySet()));
            spiInternalSession.setAdapter(adapterSession);
        } else {
            // Clearing both spinners leaves no selection, so showResultMarks reports that no
            // session is available instead of reading stale semesters.
            spiInternalSession.setAdapter(null);
            spiInternalSemester.setAdapter(null);
            AppUtils.showSnackbar(llInternalMarks, "Semester information not available", Snackbar.LENGTH_SHORT);
        }
    }

    private void showInternalMarks(ExamMarks examMarks) {
        // Marks are shown only when both the result and its internal-mark list exist. Otherwise
        // the student name is cleared so it does not sit beside a failed query.
        if (examMarks != null && examMarks.getInternalMarks() != null) {
            tvInternalStudentName.setText(examMarks.getStudentInfo().getStudentName());
            InternalMarkAdapter internalMarkAdapter = new InternalMarkAdapter(examMarks.getInternalMarks());
            // A fresh layout manager and adapter replace whatever list an earlier query showed.
            rvInternalMark.setLayoutManager(new LinearLayoutManager(appContext));
            rvInternalMark.setAdapter(internalMarkAdapter);
        } else {
            AppUtils.showSnackbar(llInternalMarks, "Marks not available for selected Criteria", Snackbar.LENGTH_SHORT);
            tvInternalStudentName.setText("");
        }
    }

    /**
     * The registration number depends on role: the enrollment number for students and parents, or
     * the typed text for admin and faculty. For any other role regNo stays null and nothing is
     * requested.
     */
    private void showResultMarks(){
        String regNo = null;
        if (userInfo == null) {
            showError();
        } else {
            if ((userInfo.getUaType() == UserRole.STUDENT.getCode()) || (userInfo.getUaType() == UserRole.PARENTS.getCode())) {
                regNo = userInfo.getEnrollmentNo();
            } else {
                if ((userInfo.getUaType() == UserRole.ADMIN.getCode()) || (userInfo.getUaType() == UserRole.FACULTY.getCode())) {
                    // The trimmed text needs at least one character. If it is blank, a message
                    // appears, the field gets focus and regNo stays null, so no request is sent.
                    if (edtInternalMarkRegNo.getText().toString().trim().length() >= 1) {
                        regNo = edtInternalMarkRegNo.getText().toString().trim();
                    } else {
                        AppUtils.showSnackbar(llInternalMarks, appContext.getString(R.string.msg_registration_error_msg), Snackbar.LENGTH_SHORT);
                        edtInternalMarkRegNo.requestFocus();
                    }
                }
            }

            if (regNo != null) {
                // AdapterView returns -1 when nothing is selected, which is the case after the
                // adapter was cleared or never set.
                if (spiInternalSession.getSelectedItemPosition() < 0) {
                    AppUtils.showSnackbar(llInternalMarks, appContext.getString(R.string.msg_session_not_available), Snackbar.LENGTH_SHORT);
                } else {
                    // The semester is found by its displayed text in the map built for the current
                    // session.
                    Session session = sessionsBySemester.get(spiInternalSemester.getSelectedItem().toString());
                    // The result returns through showExamMarks with scope INTERNAL.
                    new ExamMarksPresenter(this).loadInternalMarks(regNo, session.getSessionNo(), session.getSemesterNo());
                }
            }
        }
    }

    /**
     * Used by the admin and faculty path. The typed registration number must be non-blank, and the
     * sessions come back through showExamMarks with scope SESSION.
     */
    private void requestSessions() {
        if (edtInternalMarkRegNo.getText().toString().trim().length() < 1) {
            AppUtils.showSnackbar(llInternalMarks, appContext.getString(R.string.msg_registration_error_msg), Snackbar.LENGTH_SHORT);
        } else {
            new ExamMarksPresenter(this).loadExamSessions(edtInternalMarkRegNo.getText().toString().trim(), "1");
        }
    }

    @Override
    public void showExamMarks(ResultScope scope, ExamMarks examMarks) {
        // A SESSION result fills the session spinner and an INTERNAL result shows the marks. Any
        // other ResultScope value is ignored.
        switch (scope) {
            case SESSION: {
                if (examMarks == null) {
                    AppUtils.showSnackbar(llInternalMarks, "Session not available", Snackbar.LENGTH_SHORT);
                } else {
                    showSessions(examMarks.getSessions());
                }
                break;
            }
            case INTERNAL: {
                showInternalMarks(examMarks);
                break;
            }
        }
    }

    /**
     * loadSessions may fill the session spinner before the listener is attached. Spinner reports
     * its first selection when it is laid out, after this method returns, so the semester spinner
     * still gets filled for the first session.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_internal_marks, container, false);
        ButterKnife.bind(this, layout);
        appContext = requireActivity().getApplicationContext();
        progressDialog = new ProgressDialogFragment();
        loadSessions();
        spiInternalSession.setOnItemSelectedListener(this);
        btnInternalMarkSessionShow.setOnClickListener(this);
        btnShowMarks.setOnClickListener(this);

        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.nav_internal_mark));
        }

        return layout;
    }

    @Override
    public void showStatus(Status status) {
        // A null status is ignored. The message is anchored on the registration control layout.
        if (status != null)
            AppUtils.showSnackbar(rlInternalRegistrationControl, status.getMessage(), Snackbar.LENGTH_SHORT);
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
            progressDialog.show(getFragmentManager(), "internal");
        }
    }

    @Override
    public void showError() {
        // Also reached locally when no user is stored, in loadSessions or showResultMarks.
        new NewSessionDialogFragment().show(getFragmentManager(), "sessionExpire");
    }

    /**
     * Load sessions of logged in user,
     */
    public void loadSessions() {

        // The user is read once here and kept, so a later role or enrollment change is seen only
        // on the next view creation.
        userInfo = new UserInformationDao().getUserInfo();
        if (userInfo == null) {
            showError();
        } else {
            // Students and parents need no typed number, since showResultMarks takes their
            // enrollment number from userInfo. Their internal-assessment sessions come straight
            // from local storage.
            if ((userInfo.getUaType() == UserRole.STUDENT.getCode()) || (userInfo.getUaType() == UserRole.PARENTS.getCode())) {
                rlInternalRegistrationControl.setVisibility(View.GONE);

                List<Session> sessionList = new SessionDao().getSession(AssessmentType.INTERNAL);
                if (sessionList != null) {
                    showSessions(sessionList);
                }
            } else {
                // Roles other than these four keep the layout's default visibility for the
                // controls, and nothing is loaded.
                if ((userInfo.getUaType() == UserRole.ADMIN.getCode()) || (userInfo.getUaType() == UserRole.FACULTY.getCode())) {
                    rlInternalRegistrationControl.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, and the view id tells them apart.
        switch (v.getId()) {
            case R.id.btn_internal_mark_session_show: {
                requestSessions();
                break;
            }
            case R.id.btn_show_marks: {
                showResultMarks();
                break;
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Selecting a session refills the semesters with that session's rows. sessionsByName is
        // set by then, because the spinner has items only after showSessions.
        showSemesters(sessionsByName.get(spiInternalSession.getSelectedItem().toString()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
