/*
 * Connects an exam-marks screen to ExamMarksServiceImpl for three requests: external marks,
 * internal marks and exam sessions. Each load method creates the service with this presenter as
 * its callback. It sends the request only when UserInfoStore returns session params, and calls
 * showError otherwise. Results come back through showExamMarks, which hands the view the
 * ResultScope along with the marks. Failures come back through showStatus.
 */
package com.melmetra.nitsr.presenter;

import com.melmetra.nitsr.callback.ExamMarksCallback;
import com.melmetra.nitsr.contract.screen.ExamMarksContract;
import com.melmetra.nitsr.common.ResultScope;
import com.melmetra.nitsr.model.vo.ExamMarks;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.serviceImpl.ExamMarksServiceImpl;
import com.melmetra.nitsr.session.UserInfoStore;
import com.melmetra.nitsr.view.contract.ExamMarksView;

public class ExamMarksPresenter implements ExamMarksContract {
    private ExamMarksView view;
    public ExamMarksPresenter(ExamMarksView view) {
        this.view=view;
    }
    /**
     * A 401 goes to showError. Any other code passes status, possibly null, to showStatus.
     */
    @Override
    public void showStatus(int code, Status status) {
        view.showLoading();
        if (code == 401){
            view.showError();
        }else {
            view.showStatus(status);
        }
    }
    @Override
    public void hideProgress() {
        view.hideLoading();
    }

    @Override
    public void loadExternalMarks(String regNo, String sessionNo, String semesterNo) {
        // The service is built before the session check, so it exists even when showError is taken
        // and no request goes out.
        ExamMarksCallback callback=new ExamMarksServiceImpl(this);
        UserInfoStore storeParams=new UserInfoStore();
        // getSessionParams is read twice on the same store: once for the null check and again for
        // the map sent with the request.
        if (storeParams.getSessionParams()==null){
            view.showError();
        }
        else {
            callback.loadExternalMarks(storeParams.getSessionParams(),regNo,sessionNo,semesterNo);
        }
    }
    @Override
    public void loadExamSessions(String regNo, String examType){
        ExamMarksCallback callback=new ExamMarksServiceImpl(this);
        UserInfoStore storeParams=new UserInfoStore();
        // Unlike the two marks loaders, this one calls showLoading before the session check. The
        // view gets that call whether or not a request is sent.
        view.showLoading();
        if (storeParams.getSessionParams()==null){
            view.showError();
        }
        else {
            callback.loadExamSessions(storeParams.getSessionParams(),regNo,examType);
        }
    }

    @Override
    public void showExamMarks(ResultScope resultScope, ExamMarks result) {
        view.showLoading();
        view.showExamMarks(resultScope,result);
    }
    @Override
    public void loadInternalMarks(String regNo, String sessionNo, String semesterNo) {
        // Same session check as loadExternalMarks.
        ExamMarksCallback callback=new ExamMarksServiceImpl(this);
        UserInfoStore storeParams=new UserInfoStore();
        if (storeParams.getSessionParams()==null){
            view.showError();
        }
        else {
            callback.loadInternalMarks(storeParams.getSessionParams(),regNo,sessionNo,semesterNo);
        }
    }
}
