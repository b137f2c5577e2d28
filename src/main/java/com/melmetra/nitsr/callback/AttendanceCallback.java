package com.melmetra.nitsr.callback;

import java.util.Map;

/**
 * Single abstract method; attendanceData travels as one String rather than a structured object.
 */
public interface AttendanceCallback {

    void saveAttendance(final Map<String, String> headerParams, String subjectRefNo, String courseId, String attendanceData);
}
