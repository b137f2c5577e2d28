package com.melmetra.nitsr.callback;

import java.util.Map;

/**
 * Loads the report of one lab test.
 */
public interface LabTestCallback {
    void loadLabTest(final Map<String, String> headerParams, String observationNo);
}
