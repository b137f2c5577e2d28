package com.melmetra.nitsr.common;

/**
 * Each constant holds a path segment, and getPath returns it exactly as written.
 */
public enum ApiEndpoint {
    STUDENT_INFO("StudentInformation"),
    COMMON_DISPLAY("CommonData");

    private String path;

    ApiEndpoint(String enPath) {
        this.path = enPath;
    }

    public String getPath() {
        return path;
    }
}
