/*
 * Holds four dashboard counts read from Issued, WriteOff, Present and NotToIssue. Each stays the
 * JSON text as sent, so callers must parse it before doing arithmetic. An absent key yields null.
 */
package com.melmetra.rfflibrary.model2;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DashboardStatus implements Serializable {
    @SerializedName("Issued")
    private String issued;

    @SerializedName("WriteOff")
    private String writeOff;

    @SerializedName("Present")
    private String present;

    @SerializedName("NotToIssue")
    private String notToIssue;

    public String getIssued() {
        return issued;
    }

    public String getNotToIssue() {
        return notToIssue;
    }

    public String getPresent() {
        return present;
    }

    public String getWriteOff() {
        return writeOff;
    }
}
