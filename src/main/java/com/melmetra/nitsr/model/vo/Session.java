/*
 * Holds one session-and-semester pair that Gson reads from JSON, with the numbers and names kept
 * as separate strings. The fields are package-private and each has a getter and a setter, so code
 * can also build or change a Session after parsing.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

public class Session {

    /**
     * SessionNo and SemesterNo are Strings, so comparing sessions by number needs parsing first.
     * Compared as text, "10" sorts before "9".
     */
    @SerializedName("SessionNo")
    String sessionNo;

    @SerializedName("SessionName")
    String sessionName;

    @SerializedName("SemesterNo")
    String semesterNo;

    @SerializedName("SemesterName")
    String semesterName;

    @SerializedName("PreviousStatus")
    String previousStatus;

    public String getSessionNo() {
        return sessionNo;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getSemesterNo() {
        return semesterNo;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public String getPreviousStatus() {
        return previousStatus;
    }

    public void setSessionNo(String sessionNo) {
        this.sessionNo = sessionNo;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setSemesterNo(String semesterNo) {
        this.semesterNo = semesterNo;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public void setPreviousStatus(String previousStatus) {
        this.previousStatus = previousStatus;
    }
}
