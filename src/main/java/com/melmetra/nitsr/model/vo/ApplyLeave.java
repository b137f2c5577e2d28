/*
 * Describes one leave entry with a person's name and id, as Gson maps it from JSON: allowed,
 * credited, taken and balance amounts, the leave's identifiers, its path and period ids, and the
 * session serial numbers. Counts such as BalanceLeave and LeaveTaken arrive as Strings, so any
 * arithmetic must parse them first and handle null or non-numeric text. Only some fields have
 * setters, and the rest are fixed by deserialization. Instances implement Serializable, so they
 * can be written with Java serialization.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApplyLeave implements Serializable {

    /**
     * None of these String amounts are checked against each other; for example, the balance is not
     * recomputed here as credit minus taken.
     */
    @SerializedName("AllowedDays")
    private String allowedDays;

    @SerializedName("AuthorisedId")
    private String authorisedId;

    @SerializedName("BalanceLeave")
    private String balanceLeave;

    @SerializedName("CreditLeave")
    private String creditLeave;

    @SerializedName("FullName")
    private String fullName;

    @SerializedName("IdNo")
    private String idNo;

    @SerializedName("IsServiceLeaveId")
    private boolean isServiceLeaveId;

    @SerializedName("LNo")
    private String lNo;

    @SerializedName("LeaveName")
    private String leaveName;

    @SerializedName("LeaveNo")
    private String leaveNo;

    @SerializedName("LeaveTaken")
    private String leaveTaken;

    @SerializedName("MlHpl")
    private String mlHpl;

    @SerializedName("Path")
    private String path;

    @SerializedName("PathId")
    private String pathId;

    @SerializedName("PeriodId")
    private String periodId;

    @SerializedName("SessionServiceSrNo")
    private String sessionServiceSrNo;

    @SerializedName("SessionSrNo")
    private String sessionSrNo;

    public String getAllowedDays() {
        return allowedDays;
    }

    public String getAuthorisedId() {
        return authorisedId;
    }

    public String getBalanceLeave() {
        return balanceLeave;
    }

    public String getCreditLeave() {
        return creditLeave;
    }

    public String getFullName() {
        return fullName;
    }

    public String getIdNo() {
        return idNo;
    }

    /**
     * getLNo and getlNo both return the same lNo field, so either name reads the same value.
     */
    public String getLNo() {
        return lNo;
    }

    public String getLeaveName() {
        return leaveName;
    }

    public String getLeaveNo() {
        return leaveNo;
    }

    public String getLeaveTaken() {
        return leaveTaken;
    }

    public String getMlHpl() {
        return mlHpl;
    }

    public String getPath() {
        return path;
    }

    public String getPathId() {
        return pathId;
    }

    public String getPeriodId() {
        return periodId;
    }

    public String getSessionServiceSrNo() {
        return sessionServiceSrNo;
    }

    public String getSessionSrNo() {
        return sessionSrNo;
    }

    public String getlNo() {
        return lNo;
    }

    /**
     * The getter keeps the field's own name, isServiceLeaveId, and returns false when the JSON
     * omits that key.
     */
    public boolean isServiceLeaveId() {
        return isServiceLeaveId;
    }

    /**
     * Setters exist only for balance, credit, full name, id, LNo, leave name, leave taken and
     * path; the other fields change only through deserialization.
     */
    public void setBalanceLeave(String balanceLeave) {
        this.balanceLeave = balanceLeave;
    }

    public void setCreditLeave(String creditLeave) {
        this.creditLeave = creditLeave;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setLNo(String lNo) {
        this.lNo = lNo;
    }

    public void setLeaveName(String leaveName) {
        this.leaveName = leaveName;
    }

    public void setLeaveTaken(String leaveTaken) {
        this.leaveTaken = leaveTaken;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
