package com.melmetra.nitsr.model.vo;

import i.b.b.v.c;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so the runtime list held in whatsNewList must itself be serializable, or writing
 * the object throws NotSerializableException.
 */
public class AppUpdate implements Serializable {

    @c("IsForceUpdate")
    private boolean forceUpdate;


    @c("Message")
    private String message;


    @c("VersionCode")
    private int versionCode;

    @c("WhatsNew")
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
