/*
 * Carries one session entry from JSON with the previous status, semester name and number, and
 * session name and number, the same fields as SessionRealm without examType. Numbers stay Strings,
 * every value is read-only, and the class is Serializable.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExternalSession implements Serializable {

    @SerializedName("PreviousStatus")
    private String previousStatus;

    @SerializedName("SemesterName")
    private String semesterName;

    @SerializedName("SemesterNo")
    private String semesterNo;

    @SerializedName("SessionName")
    private String sessionName;

    @SerializedName("SessionNo")
    private String sessionNo;

    public String getPreviousStatus() {
        return previousStatus;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public String getSemesterNo() {
        return semesterNo;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getSessionNo() {
        return sessionNo;
    }
}
