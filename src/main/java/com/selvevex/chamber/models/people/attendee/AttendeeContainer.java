/*
 * Maps one JSON reply made of a reply code and message, a list of Attendee records under data, a
 * subuser object, a command and an image path. Jackson binds each key through the annotations on
 * the fields and accessors.
 */
package com.selvevex.chamber.models.people.attendee;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class AttendeeContainer implements Serializable {

    @JsonProperty("replyCode")
    private String replyCode;
    @JsonProperty("replyMsg")
    private String replyMsg;
    /**
     * The list is null, not empty, when the reply has no data key, so iterate only after a null
     * check. The field name attendees differs from the key, and only the annotations connect them.
     */
    @JsonProperty("data")
    private List<Attendee> attendees = null;
    /**
     * SubUser here resolves to the type in this package, because there is no import for it.
     */
    @JsonProperty("subuser")
    private SubUser subuser;
    @JsonProperty("cmd")
    private String cmd;
    @JsonProperty("imgPath")
    private String imgPath;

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
    public List<Attendee> getAttendees() {
        return attendees;
    }

    @JsonProperty("data")
    public void setAttendees(List<Attendee> attendees) {
        this.attendees = attendees;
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

    @JsonProperty("imgPath")
    public String getImgPath() {
        return imgPath;
    }

    @JsonProperty("imgPath")
    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

}
