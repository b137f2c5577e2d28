/*
 * Relays password recovery between a MessageView and InitialServiceImpl: recoverPassword hands the
 * inputs to a new service built with this presenter, and both status methods call showLoading
 * before showing the message.
 */
package com.melmetra.nitsr.session.presenter;

import com.melmetra.nitsr.contract.view.ForgotPasswordContract;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.serviceImpl.InitialServiceImpl;
import com.melmetra.nitsr.view.contract.MessageView;

public class ForgotPasswordPresenter implements ForgotPasswordContract {
    private final MessageView view;
    public ForgotPasswordPresenter(MessageView view) {
        this.view = view;
    }
    @Override
    public void showStatus(int code, Status status) {
        view.showLoading();
        // The code argument is ignored, and a null status leaves only the showLoading call.
        if (status != null) {
            view.showMessage(status.getMessage());
        }
    }

    @Override
    public void hideProgress() {
        view.hideLoading();
    }

    @Override
    public void recoverPassword(String userName, String dateOfBirth) {
        // Each request builds its own service instance, passing this presenter as its contract.
        new InitialServiceImpl(this).recoverPassword(userName, dateOfBirth);
    }

    @Override
    public void showResultStatus(Status status) {
        view.showLoading();
        // With a null status nothing is shown; only the message text reaches the view.
        if (status != null) {
            view.showMessage(status.getMessage());
        }
    }
}
