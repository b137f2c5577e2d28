/*
 * Wraps the PersonalInfo found under the JSON "ResponseData" key. Gson ignores every other
 * top-level key.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonalInfoResponse implements Serializable {

    @SerializedName("ResponseData")
    private PersonalInfo personalInfo;

    public PersonalInfo getPersonalInfo() {
        return personalInfo;
    }
}
