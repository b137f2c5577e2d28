package com.melmetra.nitsr.callback;

/**
 * Asks for a forgotten password with the user name and date of birth; takes no header map.
 */
public interface ForgotPasswordCallback {
    void recoverPassword(String userName, String dateOfBirth);
}
