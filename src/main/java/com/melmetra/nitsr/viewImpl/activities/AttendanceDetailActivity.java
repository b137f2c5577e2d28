/*
 * Screen that shows one student's attendance for one course. onPostCreate inflates the layout,
 * reads the REG_NO and COURSE_NO extras and asks an AttendancePresenter to load attendance, and
 * the presenter reports back through the AttendanceView methods. showAttendance fills the header
 * from the returned StudentInfo and the COURSE_NAME extra and lists the per-subject entries in the
 * RecyclerView. showStatus shows a snackbar, and showError opens a NewSessionDialogFragment.
 */
package com.melmetra.nitsr.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.nitsr.MyApplication;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.adapter.AttendanceBySubjectAdapter;
import com.melmetra.nitsr.adapter.DividerItemDecoration;
import com.melmetra.nitsr.common.AppUtils;
import com.melmetra.nitsr.common.AttendanceViewType;
import com.melmetra.nitsr.model.vo.Attendance;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.model.vo.StudentInfo;
import com.melmetra.nitsr.presenter.AttendancePresenter;
import com.melmetra.nitsr.view.contract.AttendanceView;
import com.melmetra.nitsr.viewImpl.fragments.NewSessionDialogFragment;
import com.melmetra.nitsr.viewImpl.fragments.ProgressDialogFragment;

public class AttendanceDetailActivity extends AppCompatActivity implements AttendanceView {
    /**
     * Created once in onPostCreate and reused by the loading callbacks; it is null until then,
     * which is why those callbacks check it.
     */
    private ProgressDialogFragment progressFragment;
    private RelativeLayout rootLayout;
    private RecyclerView attendanceList;
    private TextView studentNameView, semesterView, courseView;
    private LinearLayout headerLayout;
    private View belowHeaderView,aboveHeaderView;


    @Override
    public void showStatus(Status status) {
        // A null status is ignored, so no snackbar appears.
        if(status != null) {
            AppUtils.showSnackbar(rootLayout,status.getMessage(),Snackbar.LENGTH_SHORT);
        }
    }
    @Override
    public void showLoading() {
        if(progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        if(progressFragment != null) {
            // Showing a DialogFragment after the activity has saved its state throws
            // IllegalStateException; the exception and an event are reported to MyApplication's
            // tracking instead of crashing the screen.
            try {
                progressFragment.show(getSupportFragmentManager(),
                        "AttendanceDetail");
            } catch (Exception illegalStateException) {
                MyApplication.getInstance().trackException(illegalStateException);
                MyApplication.getInstance().trackEvent("Exception","Illegal State","Attendance Detail");
            }
        }
    }

    @Override
    public void showError() {
        // Same guard as the progress dialog: a failed show is tracked instead of propagating.
        try{
            new NewSessionDialogFragment()
                    .show(getSupportFragmentManager(),
                            "Expire");

        } catch (Exception illegalStateException) {
            MyApplication.getInstance().trackException(illegalStateException);
            MyApplication.getInstance().trackEvent("Exception", "Illegal State","Attendance Detail" );
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // There is no break or return, so after finish() the item still goes on to the
                // superclass handler.
                finish();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The layout and view lookups happen here, after onCreate, so the view fields stay null
        // until this point and the presenter is started only once the views exist.
        setContentView(R.layout.activity_attendance_detail);
        rootLayout = findViewById(R.id.rl_attendance_detail);
        attendanceList = findViewById(R.id.rv_attendance_detail);
        studentNameView = findViewById(R.id.tv_att_detail_student_name);
        semesterView = findViewById(R.id.tv_att_detail_semester_name);
        courseView = findViewById(R.id.tv_att_detail_course_name);
        headerLayout = findViewById(R.id.ll_attendance_header);
        belowHeaderView = findViewById(R.id.vw_below_header);
        aboveHeaderView = findViewById(R.id.vw_above_header);
        progressFragment = new ProgressDialogFragment();
        // Both extras come from the launching Intent and go straight to the presenter; a missing
        // extra arrives as null.
        String regNo = getIntent().getStringExtra("REG_NO");
        String courseNo = getIntent().getStringExtra("COURSE_NO");

        Toolbar toolbar =  findViewById(R.id.tbl_attendance_detail);
        setSupportActionBar(toolbar);
        // The presenter is a local, so this activity keeps no reference to it after the load
        // starts.
        AttendancePresenter presenter = new AttendancePresenter(this);
        presenter.loadAttendance(regNo, courseNo);
        MyApplication.getInstance().trackScreen("Attendance in Detail");
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

    }

    @Override
    public void showAttendance(AttendanceViewType type, Attendance attendance) {
        // Only the by-subject view type with non-null data is handled; any other type or a null
        // attendance leaves the screen unchanged.
        if (AttendanceViewType.ATTENDANCE_BY_SUB == type && attendance != null) {
            StudentInfo studentInfo = attendance.getStudentInfo();
            // Branch and semester are joined with a hyphen, for example branch CSE and semester 5
            // give CSE-5; a null branch or semester throws NullPointerException here.
            String branchSemester = studentInfo.getBranch().concat("-").concat(studentInfo.getSemester());
            String courseName = getIntent().getStringExtra("COURSE_NAME");
            // The header and the two views around it are made visible only once data has arrived.
            aboveHeaderView.setVisibility(View.VISIBLE);
            belowHeaderView.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);
            studentNameView.setText(studentInfo.getStudentName());
            semesterView.setText(branchSemester);
            courseView.setText(courseName);
            // A new adapter and layout manager are installed on each call, replacing whatever list
            // was shown before.
            AttendanceBySubjectAdapter adapter = new AttendanceBySubjectAdapter(attendance.getAttendanceBySubjectList());
            attendanceList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            attendanceList.addItemDecoration(new DividerItemDecoration(getApplicationContext()));
            attendanceList.setAdapter(adapter);
        }

    }
}
