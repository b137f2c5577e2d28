package com.melmetra.rfflibrary.view;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.LibraryInfo;

/**
 * login starts a LoginApi login, and the other methods are the result side.
 */
public interface SessionView {
    void showProgress();

    void showError(int code, BaseResponse response);

    void login(String username, String password);

    void showSessionInfo(LibraryInfo info);
}
