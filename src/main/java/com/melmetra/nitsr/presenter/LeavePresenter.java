/*
 * Handles leave requests for one LeaveView: submitting a leave, checking holidays over a date
 * range and loading existing leaves. Each request method reads the session params and calls
 * showError when they are missing. Otherwise it creates a fresh LeaveServiceImpl with this
 * presenter as its callback. The service answers through showApplyLeaveResult, showHoliday,
 * showLeaveStatus and showStatus, each of which calls showLoading and then forwards to a matching
 * view method.
 */
package com.melmetra.nitsr.presenter;

import com.melmetra.nitsr.contract.screen.ApplyLeavePresenter;
import com.melmetra.nitsr.model.vo.ApplyLeaveResponse;
import com.melmetra.nitsr.model.vo.CheckHoliday;
import com.melmetra.nitsr.model.vo.LeaveSubmit;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.serviceImpl.LeaveServiceImpl;
import com.melmetra.nitsr.session.UserInfoStore;
import com.melmetra.nitsr.view.contract.LeaveView;

import java.util.Map;

public class LeavePresenter implements ApplyLeavePresenter {
    /**
     * Marked final, so the presenter stays bound to the view given at construction.
     */
    private final LeaveView view;

    public LeavePresenter(LeaveView view) {
        this.view = view;
    }

    /**
     * code is not checked here, so a 401 reaches view.showLeaveCancelStatus like any other
     * status. Exceptions thrown by the view are printed and swallowed.
     */
    @Override
    public void showStatus(int code, Status status) {
        view.showLoading();
        try {
            view.showLeaveCancelStatus(status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        view.hideLoading();
    }

    @Override
    public void submitLeave(LeaveSubmit leaveSubmit) {
        Map<String, String> params = new UserInfoStore().getSessionParams();
        if (params == null) {
            view.showError();
        } else {
            new LeaveServiceImpl(this).submitLeave(params, leaveSubmit);
        }
    }

    @Override
    public void checkHoliday(String fromDate, String toDate, int leaveType, int fnAn, int idNo) {
        Map<String, String> params = new UserInfoStore().getSessionParams();
        if (params == null) {
            view.showError();
        } else {
            new LeaveServiceImpl(this).checkHoliday(params,  fromDate,  toDate,
                     leaveType,   fnAn,   idNo);
        }
    }

    @Override
    public void showHoliday(CheckHoliday holiday) {
        view.showLoading();
        if (holiday!=null){
            try {
                view.showHolidayCheck(holiday);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showLeaveStatus(Status status) {
        // Unlike showHoliday and showApplyLeaveResult, status is forwarded even when null.
        // Exceptions from the view are not caught here.
        view.showLoading();
        view.showLeaveStatus(status);
    }
    /**
     * idNo is passed to loadLeaves unchanged, and only when session params exist.
     */
    @Override
    public void loadLeaves(String idNo) {
        Map<String, String> params = new UserInfoStore().getSessionParams();
        if (params == null) {
            view.showError();
        } else {
            new LeaveServiceImpl(this).loadLeaves(params, idNo);
        }

    }

    @Override
    public void showApplyLeaveResult(ApplyLeaveResponse applyLeaveResponse) {
        view.showLoading();
        // A null response stops after showLoading. Exceptions from the view are printed so they do
        // not propagate back into the service's callback.
        if (applyLeaveResponse!=null){
            try {
                view.showApplyLeaveResponse(applyLeaveResponse);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
