package com.melmetra.nitsr.presenter;

import com.melmetra.nitsr.common.AttendanceViewType;
import com.melmetra.nitsr.contract.screen.AttendanceContract;
import com.melmetra.nitsr.model.vo.Attendance;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.serviceImpl.AttendanceServiceImpl;
import com.melmetra.nitsr.session.UserInfoStore;
import com.melmetra.nitsr.view.contract.AttendanceView;

import java.util.Map;

public class AttendancePresenter implements AttendanceContract {
    private AttendanceView view;

    public AttendancePresenter(AttendanceView view) {
        this.view = view;
    }

    /**
     * A 401 goes to showError instead of the status message. Any other code passes status, which
     * may be null, to showStatus.
     */
    @Override
    public void showStatus(int code, Status status) {
        view.showLoading();
        if (code == 401) {
            view.showError();
        } else {
            view.showStatus(status);
        }
    }

    /**
     * With null session params the view gets showError and no request is sent. regNo and courseNo are
     * forwarded unchanged.
     */
    @Override
    public void loadAttendance(String regNo, String courseNo) {
        Map<String, String> params = new UserInfoStore().getSessionParams();
        if (params == null) {
            view.showError();
        } else {
            new AttendanceServiceImpl(this).loadAttendance(params, regNo, courseNo);
        }
    }


    @Override
    public void hideProgress() {
        view.hideLoading();
    }

    @Override
    public void showAttendance(AttendanceViewType viewType, Attendance attendance) {
        view.showLoading();
        view.showAttendance(viewType, attendance);
    }
}
