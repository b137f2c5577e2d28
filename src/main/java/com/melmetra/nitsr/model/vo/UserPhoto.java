/*
 * Status reply carrying the "Photo" and "UaNo" strings. Both are stored as received and exposed
 * only through getters.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

public class UserPhoto extends Status {
    @SerializedName("Photo")
    private String photo;

    @SerializedName("UaNo")
    private String uaNo;

    public String getPhoto() {
        return photo;
    }

    public String getUaNo() {
        return uaNo;
    }
}
