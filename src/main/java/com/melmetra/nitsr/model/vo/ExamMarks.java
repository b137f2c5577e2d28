package com.melmetra.nitsr.model.vo;

import i.b.b.v.c;

import java.util.List;

/**
 * Exam response. Every list and studentInfo have only getters, which return the stored references,
 * and all are null until filled. result uses the same Data type as Employee's info list.
 */
public class ExamMarks extends Status {

    @c("ExternalMarks")
    private List<ExternalMark> externalMarks;

    @c("InternalMarks")
    private List<InternalMark> internalMarks;

    @c("Result")
    private List<Data> result;

    @c("Sessions")
    private List<Session> sessions;

    @c("StudentInfo")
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
