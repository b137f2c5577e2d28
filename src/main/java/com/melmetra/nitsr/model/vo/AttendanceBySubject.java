package com.melmetra.nitsr.model.vo;

import i.b.b.v.c;

/**
 * All three values are strings. attDate is not parsed or checked here.
 */
public class AttendanceBySubject {

    @c("AttDate")
    private String attDate;

    @c("AttStatus")
    private String attStatus;

    @c("Period")
    private String period;

    public String getAttDate() {
        return attDate;
    }

    public String getAttStatus() {
        return attStatus;
    }

    public String getPeriod() {
        return period;
    }
}
