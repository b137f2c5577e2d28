package com.melmetra.nitsr.callback;

import java.util.Map;

/**
 * Loads the list of a patient's prescriptions.
 */
public interface DoctorPrescriptionCallback {
    void loadPrescriptions(final Map<String, String> headerParams, String id);
}
