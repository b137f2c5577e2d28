/*
 * Wraps a Gson response that holds two lists: leave entries as ApplyLeave objects and sanction
 * entries as SanctionLeave objects.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApplyLeaveResponse implements Serializable {


    @SerializedName("LeaveInfoList")
    private List<ApplyLeave> applyLeaveList;

    /**
     * The JSON key is matched exactly as written, SactionLeavesList; if the server sends any other
     * spelling, this list stays null.
     */
    @SerializedName("SactionLeavesList")
    private List<SanctionLeave> sanctionLeaveList;

    public List<ApplyLeave> getApplyLeaveList() {
        return applyLeaveList;
    }

    public List<SanctionLeave> getSanctionLeaveList() {
        return sanctionLeaveList;
    }

    public void setApplyLeaveList(List<ApplyLeave> applyLeaveList) {
        this.applyLeaveList = applyLeaveList;
    }

    public void setSanctionLeaveList(List<SanctionLeave> sanctionLeaveList) {
        this.sanctionLeaveList = sanctionLeaveList;
    }
}
