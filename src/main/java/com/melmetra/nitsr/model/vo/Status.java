/*
 * Common status block read from the "Id", "Message" and "IsErrorInService" keys. Subclasses such
 * as Response and UserPhoto inherit these fields, and Gson fills fields declared in superclasses
 * too.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

public class Status {

    @SerializedName("Id")
    private String id;

    @SerializedName("Message")
    private String message;

    /**
     * This is a primitive boolean, so a reply without "IsErrorInService" reads as false, the same
     * as an explicit no-error reply.
     */
    @SerializedName("IsErrorInService")
    private boolean isErrorInService;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public boolean isErrorInService() {
        return isErrorInService;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setErrorInService(boolean errorInService) {
        isErrorInService = errorInService;
    }
}
