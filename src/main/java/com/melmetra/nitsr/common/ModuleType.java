/*
 * Module kinds, each paired with an integer code. LIBRARY, STOCK_VERIFY and OPAC all share code
 * 13, so that code alone cannot tell them apart.
 */
package com.melmetra.nitsr.common;

public enum ModuleType {

    ATTENDANCE(1),
    ATTENDANCE_BY_SUBJECT(2),
    EXTERNAL_RESULT(3),
    INTERNAL_RESULT(4),
    STUDENT_DETAIL(5),
    FACULTY_DETAIL(6),
    FEES_PAID(7),
    CLASS_SCHEDULE(8),
    PAYSLIP(9),
    EMPLOYEE_LOG(10),
    CHANGE_PASSWORD(11),
    FACULTY_CLASS_SCHEDULE(12),
    LIBRARY(13),
    STOCK_VERIFY(13),
    OPAC(13);


    private int code;

    ModuleType(int type) {
        this.code = type;
    }

    public int getCode() {
        return code;
    }
}
