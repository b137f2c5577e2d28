/*
 * Extends Status with a joining date and a total day count from JSON, both kept as Strings;
 * TotalDays must be parsed before use as a number and is null if the key is absent.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

public class CheckHoliday extends Status {

    @SerializedName("JoiningDate")
    private String joiningDate;

    @SerializedName("TotalDays")
    private String totalDays;

    public String getJoiningDate() {
        return joiningDate;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public void setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
    }

    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }
}
