/*
 * Holds the app-update block of a home response, read by Gson from the keys shown. It has no
 * accessors, so absent keys simply leave false, 0 or null.
 */
package com.melmetra.rfflibrary.model2;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class AppUpdateInfo implements Serializable {
    @SerializedName("IsForceUpdate")
    private boolean forceUpdate;

    @SerializedName("VersionCode")
    private int versionCode;

    @SerializedName("Message")
    private String message;

    @SerializedName("WhatsNew")
    private List<String> whatsNew;
}
