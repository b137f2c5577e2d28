package com.melmetra.nitsr.model.vo;

import i.b.b.v.c;

public class CheckHoliday extends Status {

    @c("JoiningDate")
    private String joiningDate;

    /**
     * totalDays is text, so callers must parse it. joiningDate is also kept as an unparsed string.
     */
    @c("TotalDays")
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
