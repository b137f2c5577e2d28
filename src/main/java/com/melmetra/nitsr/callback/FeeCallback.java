package com.melmetra.nitsr.callback;

import java.util.Map;

/**
 * Loads the fees a student has paid.
 */
public interface FeeCallback {
    void loadFees(final Map<String, String> headerParams, String regNo);
}
