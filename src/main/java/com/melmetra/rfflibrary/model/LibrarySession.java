/*
 * Gson target for one library session: an id, two names, and start and end dates as text. It has
 * no getters, so nothing here reads the values back.
 */
package com.melmetra.rfflibrary.model;

import com.google.gson.annotations.SerializedName;

public class LibrarySession {
    @SerializedName("LibSessionId")
    private int libSessionId;

    @SerializedName("LibSessionName")
    private String libSessionName;

    @SerializedName("LibSessionShortName")
    private String libSessionShortName;

    @SerializedName("SessionEndDate")
    private String sessionEndDate;

    @SerializedName("StartDate")
    private String startDate;
}
