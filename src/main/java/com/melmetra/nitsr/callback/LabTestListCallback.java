package com.melmetra.nitsr.callback;

import java.util.Map;

/**
 * Loads the list of a patient's lab tests.
 */
public interface LabTestListCallback {
    void loadLabTests(final Map<String, String> headerParams, String id);
}
