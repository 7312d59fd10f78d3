/*
 * Holds the same reply shape as the event container, but "data" is a flat list of RegularEvent and
 * there is only one image path. Binding comes from the @JsonProperty annotations on the fields and
 * their accessors.
 */
package com.selvevex.chamber.models.event;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class RegularEventContainer implements Serializable {

    @JsonProperty("replyCode")
    private String replyCode;
    @JsonProperty("cmd")
    private String cmd;
    @JsonProperty("replyMsg")
    private String replyMsg;

    /**
     * For this object to be Java-serialized, SubUser and RegularEvent must also be Serializable.
     */
    @JsonProperty("subuser")
    private SubUser subuser;

    /**
     * One RegularEvent per element. The field stays null when the reply has no "data" key, so
     * check it before iterating.
     */
    @JsonProperty("data")
    private List<RegularEvent> events = null;

    @JsonProperty("EventimgPath")
    private String EventimgPath;

    /**
     * These accessors are unannotated, so the "EventimgPath" key is bound only through the field
     * annotation above.
     */
    public String getEventimgPath() {
        return EventimgPath;
    }

    public void setEventimgPath(String eventimgPath) {
        EventimgPath = eventimgPath;
    }

    @JsonProperty("replyCode")
    public String getReplyCode() {
        return replyCode;
    }

    @JsonProperty("replyCode")
    public void setReplyCode(String replyCode) {
        this.replyCode = replyCode;
    }

    @JsonProperty("replyMsg")
    public String getReplyMsg() {
        return replyMsg;
    }

    @JsonProperty("replyMsg")
    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }

    @JsonProperty("data")
    public List<RegularEvent> getEvents() {
        return events;
    }

    @JsonProperty("data")
    public void setEvents(List<RegularEvent> events) {
        this.events = events;
    }

    @JsonProperty("subuser")
    public SubUser getSubuser() {
        return subuser;
    }
    @JsonProperty("subuser")
    public void setSubuser(SubUser subuser) {
        this.subuser = subuser;
    }

    @JsonProperty("cmd")
    public String getCmd() {
        return cmd;
    }

    @JsonProperty("cmd")
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

}
