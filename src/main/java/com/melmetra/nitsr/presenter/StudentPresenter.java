/*
 * Loads student information for a user id through StudentServiceImpl. It relays the result, errors
 * and progress calls to the StudentInformationView.
 */
package com.melmetra.nitsr.presenter;

import com.melmetra.nitsr.contract.screen.StudentContract;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.model.vo.StudentInformation;
import com.melmetra.nitsr.serviceImpl.StudentServiceImpl;
import com.melmetra.nitsr.session.UserInfoStore;
import com.melmetra.nitsr.view.contract.StudentInformationView;

public class StudentPresenter implements StudentContract {
    private StudentInformationView view;

    public StudentPresenter(StudentInformationView view) {
        this.view = view;
    }

    @Override
    public void showStatus(int code, Status status) {
        view.showLoading();
        // A 401 calls showError. Other codes forward a non-null status, and a null one stops after
        // showLoading.
        if (code == 401) {
            view.showError();
        } else if (status != null) {
            view.showStatus(status);
        }
    }

    @Override
    public void hideProgress() {
        view.hideLoading();
    }

    @Override
    public void showStudentInfo(StudentInformation information) {
        view.showLoading();
        // information is forwarded even when null, so the view receives that case too.
        view.showStudentInformation(information);
    }

    @Override
    public void loadStudentInfo(String userId) {
        UserInfoStore store = new UserInfoStore();
        // getSessionParams is called once for the null check and again for the map passed to the
        // service.
        if (store.getSessionParams() == null) {
            view.showError();
        } else {
            new StudentServiceImpl(this).loadStudentInformation(store.getSessionParams(), userId);
        }
    }

}
