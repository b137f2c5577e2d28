package com.melmetra.nitsr.callback;

import java.util.Map;

/**
 * Loads a staff member's information.
 */
public interface StaffInformationCallback {
    void loadStaffInformation(final Map<String, String> headerParams, String id);
}
