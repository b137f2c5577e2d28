/*
 * Filled through setters and read only by Gson, as there are no getters. Fields never set stay
 * null, and Gson with its default settings leaves null fields out of the JSON, so the service gets
 * only the keys that were set. Each JSON key is the annotation text exactly, whatever the setter
 * is called.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * A leave application, sent as the JSON body of leave/apply. Every value travels as text.
 */
public class LeaveSubmit {

    @SerializedName("EmpId")
    private String empId;

    @SerializedName("LNo")
    private String lNo;

    @SerializedName("PeriodId")
    private String periodId;

    @SerializedName("LeaveNo")
    private String leaveNo;

    /**
     * FromDate and ToDate go out as yyyy-MM-dd. Form dates in dd-MM-yyyy pass through
     * NetworkChecker.convertDate first, which yields an empty string on bad input.
     */
    @SerializedName("FromDate")
    private String fromDate;

    @SerializedName("ToDate")
    private String toDate;

    /**
     * The day count is text; nothing here checks it against FromDate and ToDate.
     */
    @SerializedName("LeaveDays")
    private String leaveDays;

    /**
     * Goes through NetworkChecker.convertJoiningDate: a picked dd-MM-yyyy value is reordered to
     * yyyy-MM-dd, while a date the service sent passes back unchanged.
     */
    @SerializedName("JoinDate")
    private String joinDate;

    @SerializedName("Prefix")
    private String prefix;

    @SerializedName("Suffix")
    private String suffix;

    /**
     * Flags such as IsAN and IsFullDayLeave are strings too, so the caller must send the exact
     * text the service expects.
     */
    @SerializedName("IsAN")
    private String isAN;

    @SerializedName("Certificate")
    private String certificate;

    @SerializedName("LeaveReason")
    private String leaveReason;

    @SerializedName("Address")
    private String address;

    @SerializedName("Status")
    private String status;

    @SerializedName("AuthorisedId")
    private String authorisedId;

    @SerializedName("PathId")
    private String pathId;

    @SerializedName("LSessionNo")
    private String lSessionNo;

    @SerializedName("LSserviceNo")
    private String lSserviceNo;

    @SerializedName("MlHpl")
    private String mlHpl;

    @SerializedName("ChargeHanded")
    private String chargeHanded;

    @SerializedName("IsFullDayLeave")
    private String isFullDayLeave;

    @SerializedName("DirectLeaveStatus")
    private String directLeaveStatus;

    @SerializedName("CollegeCode")
    private String collegeCode;

    @SerializedName("LetRNo")
    private String letRNo;

    /**
     * Each setter only stores its argument; none checks format, range or emptiness, so the caller
     * validates before sending.
     */
    public void setEmpId(String empId) {
        this.empId = empId;
    }

    /**
     * The lowercase l after set follows the field name; the key sent is still LNo.
     */
    public void setlNo(String lNo) {
        this.lNo = lNo;
    }

    public void setPeriodId(String periodId) {
        this.periodId = periodId;
    }

    public void setLeaveNo(String leaveNo) {
        this.leaveNo = leaveNo;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setLeaveDays(String leaveDays) {
        this.leaveDays = leaveDays;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setIsAN(String isAN) {
        this.isAN = isAN;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAuthorisedId(String authorisedId) {
        this.authorisedId = authorisedId;
    }

    public void setPathId(String pathId) {
        this.pathId = pathId;
    }

    public void setlSessionNo(String lSessionNo) {
        this.lSessionNo = lSessionNo;
    }

    /**
     * The key LSserviceNo is sent exactly as written in the annotation; changing its spelling
     * changes the JSON key the service receives.
     */
    public void setlSserviceNo(String lSserviceNo) {
        this.lSserviceNo = lSserviceNo;
    }

    public void setMlHpl(String mlHpl) {
        this.mlHpl = mlHpl;
    }

    public void setChargeHanded(String chargeHanded) {
        this.chargeHanded = chargeHanded;
    }

    public void setIsFullDayLeave(String isFullDayLeave) {
        this.isFullDayLeave = isFullDayLeave;
    }

    public void setDirectLeaveStatus(String directLeaveStatus) {
        this.directLeaveStatus = directLeaveStatus;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setLetRNo(String letRNo) {
        this.letRNo = letRNo;
    }
}
