package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The notification carried as JSON in the "Message" entry of an FCM data payload. Serializable,
 * because FCMService puts it in a broadcast Intent extra.
 */
public class FCMNotification implements Serializable {

    @SerializedName("MessageTitle")
    private String messageTitle;

    @SerializedName("Message")
    private String message;

    @SerializedName("ImageUrl")
    private String imageUrl;

    @SerializedName("Action")
    private String action;

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAction() {
        return action;
    }
}
