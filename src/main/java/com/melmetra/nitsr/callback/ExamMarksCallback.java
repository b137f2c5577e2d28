package com.melmetra.nitsr.callback;

import java.util.Map;

/**
 * Loads a student's exam sessions and the external and internal marks of a session.
 */
public interface ExamMarksCallback {
    void loadExternalMarks(final Map<String, String> headerParams, String regNo, String sessionNo, String semesterNo);
    void loadInternalMarks(final Map<String, String> headerParams, String regNo, String sessionNo, String semesterNo);
    void loadExamSessions(final Map<String, String> headerParams, String regNo, String examType);
}
