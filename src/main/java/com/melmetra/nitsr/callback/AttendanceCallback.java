package com.melmetra.nitsr.callback;

import java.util.Map;

/**
 * Loads a student's attendance in one subject.
 */
public interface AttendanceCallback {
    void loadAttendance(final Map<String, String> headerParams, String regNo, String courseNo);
}
