/*
 * Takes the recovery request; answers come through a code-based status, progress hiding and a
 * result status.
 */
package com.melmetra.nitsr.contract.view;

import com.melmetra.nitsr.model.vo.Status;

/**
 * Implemented by ForgotPasswordPresenter.
 */
public interface ForgotPasswordContract {
    void showStatus(int code, Status status);
    void hideProgress();
    void recoverPassword(String userName, String dateOfBirth);
    void showResultStatus(Status status);
}
