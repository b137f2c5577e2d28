/*
 * Carries an app update notice that Gson fills from JSON. The class has only getters, so its
 * values come from deserialization alone.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppUpdate implements Serializable {

    @SerializedName("IsForceUpdate")
    private boolean forceUpdate;


    @SerializedName("Message")
    private String message;


    /**
     * Missing keys leave defaults: versionCode 0, forceUpdate false, and null for the message and
     * for the WhatsNew list.
     */
    @SerializedName("VersionCode")
    private int versionCode;

    @SerializedName("WhatsNew")
    private List<String> whatsNewList;

    public String getMessage() {
        return message;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public List<String> getWhatsNewList() {
        return whatsNewList;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
