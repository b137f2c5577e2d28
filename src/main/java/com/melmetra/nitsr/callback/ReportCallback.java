package com.melmetra.nitsr.callback;

import java.util.Map;

/**
 * printReport takes no displayName, unlike loadReport and exportReport, so callers cannot pass
 * one.
 */
public interface ReportCallback {

    void loadReport(final Map<String, String> headerParams, String reportFor, String userId, String displayName);

    void exportReport(final Map<String, String> headerParams, String reportFor, String userId, String displayName);

    void printReport(final Map<String, String> headerParams, String reportFor, String userId);
}
