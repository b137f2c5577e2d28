/*
 * Holds the user record that Gson reads from JSON, covering session, college, degree and branch
 * names, several identifiers, a token and a numeric UaType. Each of the fifteen fields has a
 * getter and a setter, so Gson can fill an instance, or code can build and change one. The class
 * implements Serializable, and every field is a String or an int, so Java serialization writes all
 * of them.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding or
 * removing a member then makes copies serialized earlier fail to read with InvalidClassException.
 */
public class UserInfo implements Serializable {

    @SerializedName("SessionName")
    private String sessionName;

    @SerializedName("CollegeName")
    private String collegeName;

    @SerializedName("RegNo")
    private String regNo;

    @SerializedName("UaNo")
    private String uaNo;

    /**
     * The token is stored and returned as plain text with no validation. Any code holding this
     * object can read it through getToken or replace it through setToken.
     */
    @SerializedName("Token")
    private String token;

    @SerializedName("IdNo")
    private String idNo;

    @SerializedName("SemesterName")
    private String semesterName;

    @SerializedName("BranchName")
    private String branchName;

    @SerializedName("DegreeName")
    private String degreeName;

    @SerializedName("UaDesignation")
    private String uaDesignation;

    @SerializedName("UserName")
    private String userName;

    @SerializedName("CollegeLogo")
    private String collegeLogo;

    @SerializedName("EnrollmentNo")
    private String enrollmentNo;

    @SerializedName("SessionNo")
    private String sessionNo;

    /**
     * UaType is a primitive int, so an absent "UaType" key leaves 0, which cannot be told apart
     * from a 0 the server sent.
     */
    @SerializedName("UaType")
    private int uaType;

    public String getSessionName() {
        return sessionName;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getUaNo() {
        return uaNo;
    }

    public String getToken() {
        return token;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public String getUaDesignation() {
        return uaDesignation;
    }

    public String getUserName() {
        return userName;
    }

    public String getCollegeLogo() {
        return collegeLogo;
    }

    public String getSessionNo() {
        return sessionNo;
    }

    public int getUaType() {
        return uaType;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getEnrollmentNo() {
        return enrollmentNo;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public void setUaNo(String uaNo) {
        this.uaNo = uaNo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public void setUaDesignation(String uaDesignation) {
        this.uaDesignation = uaDesignation;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCollegeLogo(String collegeLogo) {
        this.collegeLogo = collegeLogo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setEnrollmentNo(String enrollmentNo) {
        this.enrollmentNo = enrollmentNo;
    }

    public void setSessionNo(String sessionNo) {
        this.sessionNo = sessionNo;
    }

    public void setUaType(int uaType) {
        this.uaType = uaType;
    }


}
