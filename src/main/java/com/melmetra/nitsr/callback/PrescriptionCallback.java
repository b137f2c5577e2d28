/*
 * One request per OPD id, sent with the session's header map.
 */
package com.melmetra.nitsr.callback;

import java.util.Map;

/**
 * Loads one prescription.
 */
public interface PrescriptionCallback {
    void loadPrescription(final Map<String, String> headerParams, String opdId);
}
