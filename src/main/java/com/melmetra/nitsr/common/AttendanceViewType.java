package com.melmetra.nitsr.common;

/**
 * Reordering these constants changes their ordinal() values and any switch order.
 */
public enum AttendanceViewType {

    COURSE, ATTENDANCE_BY_SUB, OVERALL_ATTENDANCE
}
