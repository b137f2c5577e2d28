/*
 * Binds the class-schedule widgets of StudentTimeTableFragment: a registration panel, a
 * registration number field, a show button, a day spinner, the schedule list and its container.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.melmetra.nitsr.R;

/**
 * Assigns each of the six StudentTimeTableFragment fields from the view in source with the
 * matching id.
 * These must stay in step with the fields declared in StudentTimeTableFragment.
 */
public class StudentTimeTableFragment_ViewBinding implements Unbinder {
    /**
     * ButterKnife.bind(target, view) finds this class by the target's class name and runs this
     * constructor. A missing id or a different view type makes the lookup throw, with the quoted
     * field name in the message.
     */
    public StudentTimeTableFragment_ViewBinding(StudentTimeTableFragment target, android.view.View source) {
        target.rlScheduleRegistrationControl = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_schedule_registration_control, "field 'rlScheduleRegistrationControl'", RelativeLayout.class);
        target.edtClassScheduleRegNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_class_schedule_reg_no, "field 'edtClassScheduleRegNo'", EditText.class);
        target.btnScheduleStudentShow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_schedule_student_show, "field 'btnScheduleStudentShow'", Button.class);
        target.spiScheduleDay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.spi_schedule_day, "field 'spiScheduleDay'", Spinner.class);
        target.rvClassSchedule = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_class_schedule, "field 'rvClassSchedule'", RecyclerView.class);
        target.llStudentClassSchedule = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_student_class_schedule, "field 'llStudentClassSchedule'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
