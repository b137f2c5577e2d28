package com.melmetra.nitsr.contract.screen;

import com.melmetra.nitsr.model.vo.ApplyLeaveResponse;
import com.melmetra.nitsr.model.vo.CheckHoliday;
import com.melmetra.nitsr.model.vo.LeaveSubmit;
import com.melmetra.nitsr.model.vo.Status;

/**
 * Screen contract for leave requests. Holiday checks, plain messages and submit results each come
 * back through their own callback.
 */
public interface ApplyLeavePresenter {
    void showStatus(int code, Status status);
    void hideProgress();
    void showLeaveSubmit(LeaveSubmit leaveSubmit);
    void applyLeave(String fromDate, String toDate, int leaveType, int days, int secondHalf);
    void showHoliday(CheckHoliday checkHoliday);
    void showLeaveStatus(Status status);
    void showLeaveMessage(String message);
    void showApplyLeaveResult(ApplyLeaveResponse result);
}
