package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This class does not extend Status, so Id, Message and IsErrorInService in the payload are
 * ignored.
 */
public class PersonalInfoResponse implements Serializable {

    @SerializedName("ResponseData")
    private PersonalInfo personalInfo;

    public PersonalInfo getPersonalInfo() {
        return personalInfo;
    }
}
