/*
 * Preference file and key names for stored user credentials. Each key string matches its
 * constant's name.
 */
package com.melmetra.nitsr.common;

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
