/*
 * Generic reply made of the Status fields plus "ResponseData" kept as Object. Gson turns that
 * value into a map, list, Double, String or Boolean, which the caller must cast.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Response extends Status implements Serializable {

    @SerializedName("ResponseData")
    private Object responseData;

    public Object getResponseData() {
        return responseData;
    }

}
