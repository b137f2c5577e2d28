package com.melmetra.nitsr.model.vo;

import i.b.b.v.c;

import java.io.Serializable;

/**
 * Same fields as SessionRealm except examType, all Strings and with only getters. Copying one into
 * a SessionRealm leaves examType null.
 */
public class ExternalSession implements Serializable {

    @c("PreviousStatus")
    private String previousStatus;

    @c("SemesterName")
    private String semesterName;

    @c("SemesterNo")
    private String semesterNo;

    @c("SessionName")
    private String sessionName;

    @c("SessionNo")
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
