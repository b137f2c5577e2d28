/*
 * Runs the login flow: login hands the credentials to the auth service with this presenter as
 * callback, and onLoginSuccess shows the initial response and then persists it. Persisting writes
 * the user record and, for student and parent accounts, their session and course lists through
 * separate DAOs. Failures come back through showStatus.
 */
package com.melmetra.nitsr.session.presenter;

import com.melmetra.nitsr.common.AssessmentType;
import com.melmetra.nitsr.common.UserRole;
import com.melmetra.nitsr.contract.view.LoginContract;
import com.melmetra.nitsr.model.Dao.CourseDao;
import com.melmetra.nitsr.model.Dao.SessionDao;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.model.vo.InitialResponse;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.model.vo.UserInfo;
import com.melmetra.nitsr.serviceImpl.InitialAuthServiceImpl;
import com.melmetra.nitsr.view.contract.InitialResponseView;

public class LoginPresenter implements LoginContract {
    private InitialResponseView view;

    public LoginPresenter(InitialResponseView view) {
        this.view = view;
    }

    //Show Response Status onto view
    @Override
    public void showStatus(int code, Status status) {
        view.showLoading();
        view.showStatus(status);
    }

    //Stop Progress
    @Override
    public void hideProgress() {
        view.hideLoading();
    }

    //get Login Details from user & Call API to get Response
    @Override
    public void login(String loginId, String password) {
        // Unlike the other presenters, this one reads no session params; only the credentials are
        // sent.
        InitialAuthServiceImpl initialAuthService = new InitialAuthServiceImpl(this);
        initialAuthService.authenticate(loginId, password);
    }

    //Get Response, show it on view & Save to DB
    @Override
    public void onLoginSuccess(InitialResponse response) {
        view.showLoading();
        // A null response is skipped entirely, so nothing is shown or stored.
        if (response != null) {
            // The view is updated before any DAO write runs.
            view.showInitialResponse(response);
            saveInitialResponse(response);
        }
    }

    /**
     * User info is stored first. Session and course lists are stored only for students and
     * parents, and each null list is skipped independently.
     */
    public void saveInitialResponse(InitialResponse response) {
        if (response != null) {
            UserInfo userInfo = response.getUserInfo();
            // Without user info nothing is saved, including any session or course lists in the
            // response.
            if (userInfo != null) {
                UserInformationDao userInfoDao = new UserInformationDao();
                userInfoDao.storeUserInformation(userInfo);

                // Any other role stores only the user record. Example: a student with an internal
                // list and a null external list gets the user info, the internal sessions and, if
                // present, the courses stored.
                if (userInfo.getUaType() == UserRole.STUDENT.getCode() || userInfo.getUaType() == UserRole.PARENTS.getCode()) {
                    SessionDao sessionDao = new SessionDao();
                    if (response.getInternalSessionList() != null)
                        sessionDao.storeSession(response.getInternalSessionList(), AssessmentType.INTERNAL);
                    if (response.getExternalSessionList() != null)
                        sessionDao.storeSession(response.getExternalSessionList(), AssessmentType.EXTERNAL);

                    if (response.getStudentCourseList() != null) {
                        CourseDao courseDao = new CourseDao();
                        courseDao.storeCourse(response.getStudentCourseList());
                    }
                }
            }
        }
    }
}
