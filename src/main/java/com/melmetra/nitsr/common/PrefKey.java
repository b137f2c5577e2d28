package com.melmetra.nitsr.common;

/**
 * Each key string equals its constant's name, so name() and getKey() currently return the same
 * text.
 */
public enum PrefKey {

    SP_USER_CREDENTIALS("SP_USER_CREDENTIALS"),
    KEY_USER_USERNAME("KEY_USER_USERNAME"),
    KEY_USER_PASSWORD("KEY_USER_PASSWORD");


    private String key;

    PrefKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
