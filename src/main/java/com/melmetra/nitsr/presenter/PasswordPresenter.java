/*
 * Connects a password-change screen to PasswordServiceImpl. changePassword sends the id and both
 * passwords with the session params. The service replies through showStatusMessage, showStatus and
 * hideProgress.
 */
package com.melmetra.nitsr.presenter;

import com.melmetra.nitsr.contract.screen.PasswordContract;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.serviceImpl.PasswordServiceImpl;
import com.melmetra.nitsr.session.UserInfoStore;
import com.melmetra.nitsr.view.contract.PasswordView;

import java.util.Map;

public class PasswordPresenter implements PasswordContract {
    private PasswordView view;
    public PasswordPresenter(PasswordView view) {
        this.view=view;
    }
    @Override
    public void showStatus(int code,Status status) {
        view.showLoading();
        // A 401 goes to showError. Other codes show status.getMessage() through onLoadFailure, and
        // a null status shows nothing beyond showLoading.
        if (401==code){
            view.showError();
        }
        else if (status!=null){
            view.onLoadFailure(status.getMessage());
        }
    }

    @Override
    public void hideProgress() {
        view.hideLoading();
    }

    @Override
    public void showStatusMessage(Status status) {
        view.showLoading();
        // Here a non-null status goes to view.showStatus whole, not as a failure message.
        if (status!=null){
            view.showStatus(status);
        }
    }

    /**
     * Without session params the view gets showError. Otherwise the id and both passwords are
     * passed to changePassword.
     */
    public void changePassword(String id, String currentPassword, String newPassword) {
        Map<String, String> params=new UserInfoStore().getSessionParams();
        if(params==null){
            view.showError();
        }else{
            new PasswordServiceImpl(this).changePassword(params, id, currentPassword, newPassword);
        }
    }
}
