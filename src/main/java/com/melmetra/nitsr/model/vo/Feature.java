package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the feature list: a module id and whether it is enabled for the user.
 */
public class Feature {

    @SerializedName("Id")
    private int id;

    @SerializedName("Status")
    private boolean status;

    public int getId() {
        return id;
    }

    public boolean isStatus() {
        return status;
    }
}
