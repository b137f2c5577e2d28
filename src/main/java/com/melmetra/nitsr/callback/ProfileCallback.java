package com.melmetra.nitsr.callback;

import java.util.Map;

/**
 * Single abstract method, so a lambda or method reference can implement it.
 */
public interface ProfileCallback {
    void loadProfile(final Map<String, String> headerParams, String uniqueRefNo);
}
