/*
 * Maps one notification: title, message and creation time, all strings read through getters only.
 */
package com.selvevex.chamber.models.notification;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One notification.
 */
public class NotiData implements Serializable {

    @JsonProperty("title")
    private String title;
    @JsonProperty("message")
    private String message;
    /**
     * Stays the raw string from the reply; callers do any formatting or sorting by time.
     */
    @JsonProperty("created")
    private String created;

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("created")
    public String getCreated() {
        return created;
    }
}
