/*
 * Screen contract for leave, covering the holiday check, the apply response, and separate statuses
 * for a leave and its cancellation. It declares its loading calls itself rather than through
 * BaseView.
 */
package com.melmetra.nitsr.view.contract;

import com.melmetra.nitsr.model.vo.ApplyLeaveResponse;
import com.melmetra.nitsr.model.vo.CheckHoliday;
import com.melmetra.nitsr.model.vo.Status;

public interface LeaveView {

    void showHolidayCheck(CheckHoliday checkHoliday);

    void showApplyLeaveResponse(ApplyLeaveResponse leaveResponse);

    void showLeaveStatus(Status status);

    void showLoading();

    void hideLoading();

    void showError();

    void showLeaveCancelStatus(Status status);
}
