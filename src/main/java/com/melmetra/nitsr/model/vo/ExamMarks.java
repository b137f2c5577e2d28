/*
 * Extends Status with an exam reply as Gson maps it: external and internal mark lists, a Result
 * list of Data entries, the sessions list and the student info. No setters exist, so every field
 * is filled only by deserialization and stays null when its key is missing.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamMarks extends Status {

    @SerializedName("ExternalMarks")
    private List<ExternalMark> externalMarks;

    @SerializedName("InternalMarks")
    private List<InternalMark> internalMarks;

    @SerializedName("Result")
    private List<Data> result;

    @SerializedName("Sessions")
    private List<Session> sessions;

    @SerializedName("StudentInfo")
    private StudentInfo studentInfo;


    public List<ExternalMark> getExternalMarks() {
        return externalMarks;
    }

    public List<InternalMark> getInternalMarks() {
        return internalMarks;
    }

    public List<Data> getResult() {
        return result;
    }

    public List<Session> getSessions() {
        return sessions;
    }

    public StudentInfo getStudentInfo() {
        return studentInfo;
    }
}
