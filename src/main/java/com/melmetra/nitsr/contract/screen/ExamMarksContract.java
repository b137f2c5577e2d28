package com.melmetra.nitsr.contract.screen;

import com.melmetra.nitsr.common.ResultScope;
import com.melmetra.nitsr.model.vo.ExamMarks;
import com.melmetra.nitsr.model.vo.Status;

/**
 * All three loaders take the student's registration number. Marks also take the session and
 * semester, and the session list takes the exam type.
 */
public interface ExamMarksContract {
    void showStatus(int code, Status status);
    void hideProgress();
    void loadExternalMarks(String regNo, String sessionNo, String semesterNo);
    void loadExamSessions(String regNo, String examType);
    void showExamMarks(ResultScope type, ExamMarks examMarks);
    void loadInternalMarks(String regNo, String sessionNo, String semesterNo);
}
