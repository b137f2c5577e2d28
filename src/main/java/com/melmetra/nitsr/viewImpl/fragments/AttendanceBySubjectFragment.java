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
import com.melmetra.nitsr.model.vo.Attendance;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.view.contract.AttendanceView;

/**
 * Declares the views for looking up attendance by registration number and subject. R0 returns
 * null, and every view and click callback below takes no action, so presenter calls have no
 * visible effect here.
 */
public class AttendanceBySubjectFragment extends Fragment implements AttendanceView,View.OnClickListener{

    @BindView(R.id.edtAttRegNo)EditText edtAttRegNo;
    @BindView(R.id.btnAttGetSubject)Button btnAttGetSubject;
    @BindView(R.id.btnAttGetAttendance)Button btnAttGetAttendance;
    @BindView(R.id.tvAttStudentName)TextView tvAttStudentName;
    @BindView(R.id.tvAttSemester)TextView tvAttSemester;
    @BindView(R.id.spiAttSubjectName)Spinner spiAttSubjectName;
    @BindView(R.id.rlAttRegControl)RelativeLayout rlAttRegControl;
    @BindView(R.id.vwAboveHeader)View vwAboveHeader;
    @BindView(R.id.llAttendanceHeader)LinearLayout llAttendanceHeader;
    @BindView(R.id.rvAttendanceDetail)RecyclerView rvAttendanceDetail;
    @BindView(R.id.vwBelowHeader)View vwBelowHeader;
    @BindView(R.id.rlAttendanceBySubject)RelativeLayout rlAttendanceBySubject;


    @Override
    public View R0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(Status message) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showErrorDialog(Status message) {

    }

    @Override
    public void showAttendances(Attendance attendances) {

    }
}
