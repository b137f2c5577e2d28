package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

public class CheckHoliday extends Status {

    @SerializedName("JoiningDate")
    private String joiningDate;

    /**
     * totalDays is text, so callers must parse it. joiningDate is also kept as an unparsed string.
     */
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
