/*
 * Contract for logging in with a user name and password; LoginApi implements it.
 */
package com.melmetra.rfflibrary.presenter;

import java.util.Map;

public interface LoginPresenter {
    void login(Map<String, String> headers, String userName, String password);
}
