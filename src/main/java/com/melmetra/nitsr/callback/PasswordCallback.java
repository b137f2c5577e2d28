/*
 * One method that takes request headers, a user id, and the current and new password strings.
 */
package com.melmetra.nitsr.callback;

import java.util.Map;

/**
 * Changes a user's password.
 */
public interface PasswordCallback {
    void changePassword(final Map<String, String> headerParams, String id, String currentPassword, String newPassword);
}
