package com.melmetra.nitsr.contract.screen;

import com.melmetra.nitsr.model.vo.ApplyLeaveResponse;
import com.melmetra.nitsr.model.vo.CheckHoliday;
import com.melmetra.nitsr.model.vo.LeaveSubmit;
import com.melmetra.nitsr.model.vo.Status;

/**
 * Screen contract for leave requests. Holiday checks, the leave list and submit results each come
 * back through their own callback.
 */
public interface ApplyLeavePresenter {
    void showStatus(int code, Status status);
    void hideProgress();
    void submitLeave(LeaveSubmit leaveSubmit);
    void checkHoliday(String fromDate, String toDate, int leaveType, int fnAn, int idNo);
    void showHoliday(CheckHoliday checkHoliday);
    void showLeaveStatus(Status status);
    void loadLeaves(String idNo);
    void showApplyLeaveResult(ApplyLeaveResponse result);
}
