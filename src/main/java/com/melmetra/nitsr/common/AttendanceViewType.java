/*
 * Three attendance views: by course, by subject, or overall.
 */
package com.melmetra.nitsr.common;

public enum AttendanceViewType {

    COURSE, ATTENDANCE_BY_SUB, OVERALL_ATTENDANCE
}
