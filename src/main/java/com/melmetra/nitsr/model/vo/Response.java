package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Response extends Status implements Serializable {

    /**
     * Typed as Object, so Gson yields maps, lists, strings, booleans or Double, and a 5 arrives as
     * 5.0.
     */
    @SerializedName("ResponseData")
    private Object responseData;

    public Object getResponseData() {
        return responseData;
    }

}
