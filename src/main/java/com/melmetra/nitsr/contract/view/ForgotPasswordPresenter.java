package com.melmetra.nitsr.contract.view;

import com.melmetra.nitsr.model.vo.Status;

/**
 * Implemented by ResultPresenter. fetchResult hands both strings to the service unchanged.
 */
public interface ForgotPasswordPresenter {
    void showStatus(int code, Status status);
    void hideProgress();
    void fetchResult(String username, String password);
    void showResultStatus(Status status);
}
