package com.melmetra.nitsr.common;

/**
 * Keys under which screens hand their data to the fragments they open.
 */
public enum BundleKey {
    STUDENT_INFO("StudentInformation"),
    COMMON_DISPLAY("CommonData");

    private String key;

    BundleKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
