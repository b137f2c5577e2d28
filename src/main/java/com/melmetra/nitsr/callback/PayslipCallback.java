package com.melmetra.nitsr.callback;

import java.util.Map;

/**
 * Loads an employee's pay slip.
 */
public interface PayslipCallback {
    void loadPayslip(final Map<String, String> headerParams, String id);
}
