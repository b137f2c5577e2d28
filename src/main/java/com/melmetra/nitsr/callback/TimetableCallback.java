package com.melmetra.nitsr.callback;

import java.util.Map;

/**
 * Single abstract method, so an implementation can be supplied as a lambda.
 */
public interface TimetableCallback {
    void loadSchedule(final Map<String, String> headerParams, String sessionRefNo, String securityRefNo);
}
