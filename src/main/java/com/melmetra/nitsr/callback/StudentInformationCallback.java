/*
 * Needs the header map, unlike sign-in, and the student's id.
 */
package com.melmetra.nitsr.callback;

import java.util.Map;

/**
 * Loads a student's information.
 */
public interface StudentInformationCallback {
    void loadStudentInformation(final Map<String, String> headerParams, String id);
}
