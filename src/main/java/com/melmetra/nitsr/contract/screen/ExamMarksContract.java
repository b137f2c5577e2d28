package com.melmetra.nitsr.contract.screen;

import com.melmetra.nitsr.common.ResultScope;
import com.melmetra.nitsr.model.vo.ExamMarks;
import com.melmetra.nitsr.model.vo.Status;

/**
 * All three loaders take the student lab number and session. Marks also take a time, and results
 * take an exam cycle.
 */
public interface ExamMarksContract {
    void showStatus(int code, Status status);
    void hideProgress();
    void loadExamMarks(String studentLabNo, String sessionNo, String time);
    void loadExamList(String studentLabNo, String sessionNo);
    void showExamMarks(ResultScope type, ExamMarks examMarks);
    void loadExamResults(String studentLabNo, String sessionNo, String examCycle);
}
