/*
 * Holds one decoded JSON reply that lists speakers, with the same keys as SpeakerContainer but a
 * subuser typed UseSpeakerSubUser from this package. The list elements use the Speaker class from
 * the people.speaker package, so both speaker list replies decode into the same element type.
 * Jackson binds each key through the field and accessors that share its annotation.
 */
package com.selvevex.chamber.models.useSpeakerList;

import com.selvevex.chamber.models.people.speaker.Speaker;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class UserSpeakerListContainer implements Serializable
{

    @JsonProperty("cmd")
    private String cmd;
    @JsonProperty("imgPath")
    private String imgPath;
    @JsonProperty("replyCode")
    private String replyCode;
    @JsonProperty("replyMsg")
    private String replyMsg;
    /**
     * The data key fills this list; it starts null, so getSpeakerList returns null when the reply
     * has no data.
     */
    @JsonProperty("data")
    private List<Speaker> speakerList = null;
    /**
     * Typed UseSpeakerSubUser, so a subuser value here decodes into a different class from the
     * SubUser of the other containers.
     */
    @JsonProperty("subuser")
    private UseSpeakerSubUser subuser;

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
    public List<Speaker> getSpeakerList() {
        return speakerList;
    }

    @JsonProperty("data")
    public void setSpeakerList(List<Speaker> speakerList) {
        this.speakerList = speakerList;
    }

    @JsonProperty("subuser")
    public UseSpeakerSubUser getSubuser() {
        return subuser;
    }

    @JsonProperty("subuser")
    public void setSubuser(UseSpeakerSubUser subuser) {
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
