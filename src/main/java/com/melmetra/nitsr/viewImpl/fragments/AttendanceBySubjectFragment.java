/*
 * Implements the AttendanceView callbacks and click handling for an attendance-by-subject screen.
 * It has fields for a registration-number entry, a subject spinner, student details and an
 * attendance list.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.common.AttendanceViewType;
import com.melmetra.nitsr.model.vo.Attendance;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.view.contract.AttendanceView;

/**
 * Declares the views for looking up attendance by registration number and subject. onCreateView
 * returns null, and every view and click callback below takes no action, so presenter calls have
 * no visible effect here.
 */
public class AttendanceBySubjectFragment extends Fragment implements AttendanceView,View.OnClickListener{

    /**
     * No ButterKnife.bind call appears in this class, so the annotations alone assign nothing and
     * each field stays null.
     */
    @BindView(R.id.edt_att_reg_no)EditText edtAttRegNo;
    @BindView(R.id.btn_att_get_subject)Button btnAttGetSubject;
    @BindView(R.id.btn_att_get_attendance)Button btnAttGetAttendance;
    @BindView(R.id.tv_att_student_name)TextView tvAttStudentName;
    @BindView(R.id.tv_att_semester)TextView tvAttSemester;
    @BindView(R.id.spi_att_subject_name)Spinner spiAttSubjectName;
    @BindView(R.id.rl_att_reg_control)RelativeLayout rlAttRegControl;
    @BindView(R.id.vw_above_header)View vwAboveHeader;
    @BindView(R.id.ll_attendance_header)LinearLayout llAttendanceHeader;
    @BindView(R.id.rv_attendance_detail)RecyclerView rvAttendanceDetail;
    @BindView(R.id.vw_below_header)View vwBelowHeader;
    @BindView(R.id.rl_attendance_by_subject)RelativeLayout rlAttendanceBySubject;


    /**
     * With a null view, the fragment adds nothing to its container when attached, and getView()
     * returns null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showStatus(Status status) {

    }

    /**
     * No click listener is registered in this class, so this runs only if other code registers the
     * fragment as one.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void showError() {

    }

    /**
     * Receives both the view type and the attendance data but stores neither.
     */
    @Override
    public void showAttendance(AttendanceViewType viewType, Attendance attendance) {

    }
}
