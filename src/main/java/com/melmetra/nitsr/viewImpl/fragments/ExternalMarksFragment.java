/*
 * Shows a student's external marks for a chosen session and semester. On creation it binds the
 * views and, based on the stored user's role, either loads the external-assessment sessions from
 * the local SessionDao (students and parents) or waits for a typed registration number that is
 * sent to ExamMarksPresenter (other roles). Results come back through showExamMarks, whose scope
 * says whether sessions or marks arrived. Picking a session fills the semester spinner from
 * sessionsByName. The show button then looks up the chosen Session in semesterSessions and
 * requests its marks, so both maps must be filled before that lookup.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.nitsr.MyApplication;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.common.AppUtils;
import com.melmetra.nitsr.common.AssessmentType;
import com.melmetra.nitsr.common.NetworkChecker;
import com.melmetra.nitsr.common.ResultScope;
import com.melmetra.nitsr.common.UserRole;
import com.melmetra.nitsr.presenter.ExamMarksPresenter;
import com.melmetra.nitsr.model.Dao.SessionDao;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.model.vo.ExamMarks;
import com.melmetra.nitsr.model.vo.Session;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.model.vo.StudentInfo;
import com.melmetra.nitsr.model.vo.UserInfo;
import com.melmetra.nitsr.adapter.ExternalMarkAdapter;
import com.melmetra.nitsr.adapter.PersonalInfoAdapter;
import com.melmetra.nitsr.view.contract.ExamMarksView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class ExternalMarksFragment extends Fragment implements ExamMarksView,
        AdapterView.OnItemSelectedListener, View.OnClickListener {
    private Context context;
    /**
     * Sessions grouped by session name, in first-seen order; the key order is exactly the item
     * order of the session spinner, so the spinner's selected text is a valid key here.
     */
    private LinkedHashMap<String, LinkedList<Session>> sessionsByName;

    /**
     * Semester name to Session for the session name now selected; rebuilt on every session
     * selection, and a repeated semester name keeps the last Session seen.
     */
    private LinkedHashMap<String, Session> semesterSessions;

    @BindView(R.id.ll_external_result)
    LinearLayout llExternalResult;
    @BindView(R.id.edt_result_reg_no)
    EditText edtResultRegNo;
    @BindView(R.id.btn_get_result_session)
    Button btnGetResultSession;
    @BindView(R.id.btn_show_marks)
    Button btnShowMarks;
    @BindView(R.id.spi_session)
    Spinner spiSession;
    @BindView(R.id.spi_semester)
    Spinner spiSemester;
    @BindView(R.id.nsv_external_marks)
    NestedScrollView nsvExternalMarks;
    @BindView(R.id.rv_result_summary)
    RecyclerView rvResultSummary;
    @BindView(R.id.rv_result_detail)
    RecyclerView rvResultDetail;
    @BindView(R.id.tv_result_student_name)
    TextView tvResultStudentName;
    private UserInfo userInfo;
    private ProgressDialogFragment progressDialog;

    private void populateSemesters(List<Session> sessions) {
        if (sessions != null) {
            semesterSessions = new LinkedHashMap<>();
            for (Session session : sessions) {
                semesterSessions.put(session.getSemesterName(), session);
            }
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(context, R.layout.style_listview, new ArrayList<>(semesterSessions.keySet()));
            spiSemester.setAdapter(spinnerAdapter);
        }
    }

    /**
     * Groups sessions by name, keeping input order. Example: names X, Y, X give {X: [first,
     * third], Y: [second]} and spinner items X, Y. A null list instead clears both spinners, hides
     * the results and shows a snackbar.
     */
    private void populateSessions(List<Session> sessions) {
        if (sessions != null) {
            sessionsByName = new LinkedHashMap<>();
            for (Session session : sessions) {
                if (sessionsByName.containsKey(session.getSessionName())) {
                    LinkedList<Session> nameSessions = sessionsByName.get(session.getSessionName());
                    nameSessions.add(session);
                } else {
                    LinkedList<Session> sessionList = new LinkedList<>();
                    sessionList.add(session);
                    sessionsByName.put(session.getSessionName(), sessionList);
                }
            }

            // Giving the spinner a non-empty adapter selects its first item, which reaches
            // onItemSelected and fills the semester spinner.
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(context, R.layout.style_listview, new ArrayList<>(sessionsByName.keySet()));
            spiSession.setAdapter(spinnerAdapter);
        } else {
            spiSession.setAdapter(null);
            spiSemester.setAdapter(null);
            nsvExternalMarks.setVisibility(View.GONE);
            AppUtils.showSnackbar(llExternalResult, "Semester information not available", Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * Renders marks only when both the marks and their external-marks list are non-null. The name
     * line, the summary list (getResult) and the detail list are each rebuilt, with fresh adapters
     * and layout managers on every call.
     */
    private void showExternalMarks(ExamMarks marks) {
        if (marks != null && marks.getExternalMarks() != null) {
            nsvExternalMarks.setVisibility(View.VISIBLE);
            StudentInfo studentInfo = marks.getStudentInfo();
            tvResultStudentName.setText(studentInfo.getStudentName());

            PersonalInfoAdapter adapter = new PersonalInfoAdapter(context, marks.getResult());
            rvResultSummary.setLayoutManager(new LinearLayoutManager(context));
            rvResultSummary.setAdapter(adapter);

            ExternalMarkAdapter externalMarkAdapter = new ExternalMarkAdapter(marks.getExternalMarks());
            rvResultDetail.setLayoutManager(new LinearLayoutManager(context));
            rvResultDetail.setAdapter(externalMarkAdapter);
        } else {
            AppUtils.showSnackbar(llExternalResult, "Result not available", Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * Checks run in a fixed order: a session is chosen, then a semester, then the network. A
     * position below zero means the spinner has no items. Only after all three pass is a request
     * sent.
     */
    private void onShowMarksClicked() {
        NetworkChecker networkChecker = new NetworkChecker(context);
        String selectedSemester;
        String regNo;
        Session semSession;

        if (spiSession.getSelectedItemPosition() < 0) {
            AppUtils.showSnackbar(llExternalResult, context.getString(R.string.msg_session_not_available), Snackbar.LENGTH_SHORT);
        } else if (spiSemester.getSelectedItemPosition() < 0) {
            AppUtils.showSnackbar(llExternalResult, context.getString(R.string.msg_semester_not_available), Snackbar.LENGTH_SHORT);
        } else if (networkChecker.isConnected()) {
            // Students and parents use the enrollment number stored for the user. Other roles use
            // the trimmed text typed in the registration field.
            if (userInfo.getUaType() == UserRole.STUDENT.getCode() || userInfo.getUaType() == UserRole.PARENTS.getCode()) {
                selectedSemester = spiSemester.getSelectedItem().toString();
                semSession = semesterSessions.get(selectedSemester);
                regNo = userInfo.getEnrollmentNo();
            } else {
                selectedSemester = spiSemester.getSelectedItem().toString();
                semSession = semesterSessions.get(selectedSemester);
                regNo = edtResultRegNo.getText().toString().trim();
            }
            // The session and semester numbers both come from the Session matched to the selected
            // semester name.
            fetchExternalMarks(regNo, semSession.getSessionNo(), semSession.getSemesterNo());
        } else {
            AppUtils.showSnackbar(llExternalResult, context.getString(R.string.error_internet), Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * A new presenter bound to this fragment is built for each request; the second argument is
     * passed as a fixed string.
     */
    private void fetchSessions(String regNo) {
        ExamMarksPresenter marksPresenter = new ExamMarksPresenter(this);
        marksPresenter.loadExamSessions(regNo, "2");
    }

    private void fetchExternalMarks(String regNo, String sessionNo, String semNo) {
        ExamMarksPresenter marksPresenter = new ExamMarksPresenter(this);
        marksPresenter.loadExternalMarks(regNo, sessionNo, semNo);
    }

    /**
     * A null answer hides the result area and asks the user to retry. Otherwise the scope decides
     * the work: SESSION fills the session spinner, EXTERNAL renders marks, and any other scope is
     * ignored.
     */
    @Override
    public void showExamMarks(ResultScope scope, ExamMarks marks) {

        if (marks == null) {
            nsvExternalMarks.setVisibility(View.GONE);
            AppUtils.showSnackbar(llExternalResult, "Unable to obtain information, Please try again later", Snackbar.LENGTH_SHORT);
        } else {
            switch (scope) {
                case SESSION:
                    populateSessions(marks.getSessions());
                    break;
                case EXTERNAL:
                    showExternalMarks(marks);
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_exam_result, container, false);

        // Binding must come first, because setupForUserType and the listener calls below all touch
        // the bound views.
        ButterKnife.bind(this, view);

        // The application context is kept for adapters and the network check, so they do not hold
        // the activity.
        context = getActivity().getApplicationContext();

        progressDialog = new ProgressDialogFragment();

        setupForUserType();

        spiSession.setOnItemSelectedListener(this);
        btnGetResultSession.setOnClickListener(this);
        btnShowMarks.setOnClickListener(this);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.nav_exam_result));
        }
        return view;
    }

    /**
     * A null status is ignored; otherwise its message is shown as a snackbar.
     */
    @Override
    public void showStatus(Status status) {
        if (status != null) {
            AppUtils.showSnackbar(llExternalResult, status.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.show(getFragmentManager(), "examProgress");
        }
    }

    @Override
    public void showLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Opens NewSessionDialogFragment under the tag "session".
     */
    @Override
    public void showError() {
        NewSessionDialogFragment dialogFragment = new NewSessionDialogFragment();
        dialogFragment.show(getFragmentManager(), "session");
    }

    /**
     * Reads the stored user and sets the screen up by role. Students and parents get no
     * registration entry or fetch button, and their sessions come straight from local storage. All
     * other roles see both controls and must fetch sessions by registration number. The screen
     * name is recorded for analytics.
     */
    public void setupForUserType() {
        userInfo = new UserInformationDao().getUserInfo();
        int userType = userInfo.getUaType();
        if (userType == UserRole.STUDENT.getCode() || userType == UserRole.PARENTS.getCode()) {
            btnGetResultSession.setVisibility(View.GONE);
            edtResultRegNo.setVisibility(View.GONE);
            SessionDao dao = new SessionDao();
            List<Session> sessions = dao.getSession(AssessmentType.EXTERNAL);
            populateSessions(sessions);
            MyApplication.getInstance().trackScreen("External Marks - Student");
        } else {
            btnGetResultSession.setVisibility(View.VISIBLE);
            edtResultRegNo.setVisibility(View.VISIBLE);
            MyApplication.getInstance().trackScreen("External Marks - Faculty");
            MyApplication.getInstance().trackScreen("External Marks - Faculty");
        }
    }

    /**
     * Dispatches on view id. The fetch button needs at least one character in the registration
     * field, and that length is counted before trimming.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_result_session:
                if (edtResultRegNo.getText().length() < 1) {
                    AppUtils.showSnackbar(llExternalResult, "Please enter registration no", Snackbar.LENGTH_SHORT);
                    edtResultRegNo.requestFocus();
                } else {
                    fetchSessions(edtResultRegNo.getText().toString());
                }
                break;
            case R.id.btn_show_marks:
                onShowMarksClicked();
                break;
        }
    }

    /**
     * Uses the session spinner's selected text as the key rather than the position argument, then
     * rebuilds the semester spinner from that group.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        populateSemesters(sessionsByName.get(spiSession.getSelectedItem().toString()));
    }

    /**
     * No action; the semester spinner keeps whatever it last showed.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
