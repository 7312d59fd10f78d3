/*
 * Wraps the notification list reply: a message string and a list of NotiData entries.
 */
package com.selvevex.chamber.models.notification;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /push_notification_lists.
 */
public class NotificatioContainer implements Serializable {

    @JsonProperty("replyMsg")
    private String replyMsg;
    /**
     * Stays null when the reply has no "data", so callers must check before iterating.
     */
    @JsonProperty("data")
    private List<NotiData> data = null;

    @JsonProperty("replyMsg")
    public String getReplyMsg() {
        return replyMsg;
    }

    @JsonProperty("data")
    public List<NotiData> getData() {
        return data;
    }
}
