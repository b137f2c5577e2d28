/*
 * Declares an attendance screen that receives a presenter's results as an AttendanceView and
 * handles its own clicks. Its @BindView fields name the ids that AttendanceFragment_ViewBinding
 * looks up to fill them. A layout holding all of those ids must be inflated and bound before any
 * field is read.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.model.vo.Attendance;
import com.melmetra.nitsr.common.AttendanceViewType;
import com.melmetra.nitsr.view.contract.AttendanceView;

public class AttendanceFragment extends Fragment implements AttendanceView,View.OnClickListener {

    @BindView(R.id.rl_faculty_view)
    RelativeLayout rlFacultyView;
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.tv_student_info)
    TextView tvStudentInfo;

    @BindView(R.id.edt_att_reg_no)
    EditText edtAttRegNo;
    @BindView(R.id.btn_att_show)
    Button btnAttShow;
    /**
     * Bound to rv_attendance_detail, the same id ContactInfoFragment uses for its list. The id is
     * resolved only inside whichever layout gets bound.
     */
    @BindView(R.id.rv_attendance_detail)
    RecyclerView recyclerView;
    @BindView(R.id.ll_attendance)
    LinearLayout llAttendance;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showAttendance(AttendanceViewType viewType, Attendance attendance) {

    }

    @Override
    public void showStatus(Status status) {

    }
}
