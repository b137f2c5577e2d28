package com.melmetra.nitsr.contract.screen;

import com.melmetra.nitsr.common.AttendanceViewType;
import com.melmetra.nitsr.model.vo.Attendance;
import com.melmetra.nitsr.model.vo.Status;

/**
 * Attendance is loaded by registration and course number, and every result is tagged with the view type it belongs to.
 */
public interface AttendanceContract {
    void showStatus(int code, Status status);
    void loadAttendance(String regNo, String courseNo);
    void hideProgress();
    void showAttendance(AttendanceViewType type, Attendance attendance);
}
