/*
 * Holds one dated attendance mark: the date, the status and the period, all kept as raw Strings
 * from JSON without parsing, so the date format and status values are whatever the server sends.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

public class AttendanceBySubject {

    @SerializedName("AttDate")
    private String attDate;

    @SerializedName("AttStatus")
    private String attStatus;

    @SerializedName("Period")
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
