/*
 * Screen contract for attendance, which receives attendance data tagged with its view type or a
 * status result, besides the shared loading calls.
 */
package com.melmetra.nitsr.view.contract;

import com.melmetra.nitsr.common.AttendanceViewType;
import com.melmetra.nitsr.model.vo.Attendance;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.view.base.BaseView;

public interface AttendanceView extends BaseView {

    void showAttendance(AttendanceViewType viewType, Attendance attendance);

    void showStatus(Status status);

}
