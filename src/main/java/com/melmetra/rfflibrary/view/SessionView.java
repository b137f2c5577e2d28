package com.melmetra.rfflibrary.view;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.LibraryInfo;

/**
 * showSession starts a LoginApi login, and the other methods are the result side.
 */
public interface SessionView {
    void clear();

    void showItem(int compartment, BaseResponse response);

    void showSession(String username, String password);

    void showSessionInfo(LibraryInfo info);
}
