/*
 * Holds the widgets of a class-schedule screen as fields that StudentTimeTableFragment_ViewBinding
 * fills, and answers the BaseView loading and error callbacks by doing nothing.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.view.base.BaseView;

/**
 * No call to ButterKnife.bind appears in this class. The fields are filled only when a binding is
 * run with this fragment as its target.
 */
public class StudentTimeTableFragment extends Fragment implements BaseView {

    @BindView(R.id.rl_schedule_registration_control)
    RelativeLayout rlScheduleRegistrationControl;

    @BindView(R.id.edt_class_schedule_reg_no)
    EditText edtClassScheduleRegNo;

    @BindView(R.id.btn_schedule_student_show)
    Button btnScheduleStudentShow;

    @BindView(R.id.spi_schedule_day)
    Spinner spiScheduleDay;

    @BindView(R.id.rv_class_schedule)
    RecyclerView rvClassSchedule;

    @BindView(R.id.ll_student_class_schedule)
    LinearLayout llStudentClassSchedule;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }
}
