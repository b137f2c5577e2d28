package com.melmetra.nitsr.callback;

/**
 * Signs a user in; takes no header map, as no session exists yet.
 */
public interface AuthenticationCallback {
    void authenticate(String userName, String password);
}
