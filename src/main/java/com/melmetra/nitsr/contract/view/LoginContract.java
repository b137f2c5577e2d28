/*
 * Login takes a user name and password; success delivers the initial response and failures arrive
 * as coded status.
 */
package com.melmetra.nitsr.contract.view;

import com.melmetra.nitsr.model.vo.InitialResponse;
import com.melmetra.nitsr.model.vo.Status;

public interface LoginContract {
    void showStatus(int code, Status status);
    void hideProgress();
    void login(String userName, String password);
    void onLoginSuccess(InitialResponse response);
}
