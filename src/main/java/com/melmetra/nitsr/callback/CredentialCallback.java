package com.melmetra.nitsr.callback;

/**
 * Unlike the other callbacks, this takes no header map, only the two credential strings.
 */
public interface CredentialCallback {
    void saveCredentials(String userName, String password);
}
