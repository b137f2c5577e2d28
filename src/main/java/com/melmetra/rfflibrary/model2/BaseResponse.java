package com.melmetra.rfflibrary.model2;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Id is a primitive and reads 0 when absent. IsErrorInService is boxed, so it stays null when
 * absent, and isErrorInService then reads false. Subclasses must not reuse any of these three
 * keys.
 */
public class BaseResponse implements Serializable {
    @SerializedName("Id")
    private int responseId;

    @SerializedName("IsErrorInService")
    private Boolean isErrorInService;

    @SerializedName("Message")
    private String message;

    public int getResponseId() {
        return responseId;
    }

    public String getMessage() {
        return message;
    }

    public boolean isErrorInService() {
        return Boolean.TRUE.equals(isErrorInService);
    }

    public void setErrorInService(Boolean errorInService) {
        this.isErrorInService = errorInService;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
