/*
 * Holds one leave entry that Gson reads from the "SrNo", "LeaveType", "DaysCount" and "Status"
 * keys. All four are Strings with getters only, so a day count such as 2.5 arrives as text and
 * must be parsed before any sum.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SanctionLeave implements Serializable {

    @SerializedName("SrNo")
    private String srNo;

    @SerializedName("LeaveType")
    private String leaveType;

    @SerializedName("DaysCount")
    private String daysCount;

    @SerializedName("Status")
    private String status;

    public String getSrNo() {
        return srNo;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getDaysCount() {
        return daysCount;
    }

    public String getStatus() {
        return status;
    }
}
