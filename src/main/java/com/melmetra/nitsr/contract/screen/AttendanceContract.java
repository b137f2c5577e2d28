package com.melmetra.nitsr.contract.screen;

import com.melmetra.nitsr.common.AttendanceViewType;
import com.melmetra.nitsr.model.vo.Attendance;
import com.melmetra.nitsr.model.vo.Status;

/**
 * Date bounds are passed as strings, and every result is tagged with the view type it belongs to.
 */
public interface AttendanceContract {
    void showStatus(int code, Status status);
    void loadAttendance(String startDate, String endDate);
    void refresh();
    void showAttendance(AttendanceViewType type, Attendance attendance);
}
