/*
 * Screen contract that receives exam marks together with the result scope they cover, or a status
 * result.
 */
package com.melmetra.nitsr.view.contract;

import com.melmetra.nitsr.common.ResultScope;
import com.melmetra.nitsr.model.vo.ExamMarks;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.view.base.BaseView;

public interface ExamMarksView extends BaseView {

    void showExamMarks(ResultScope scope, ExamMarks examMarks);

    void showStatus(Status status);
}
