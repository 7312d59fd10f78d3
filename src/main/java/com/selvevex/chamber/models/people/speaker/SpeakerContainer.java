/*
 * Holds one decoded JSON reply that carries a list of speakers, binding the keys cmd, imgPath,
 * replyCode, replyMsg, data and subuser to fields through Jackson. Each field and its two
 * accessors carry the same key in their annotations, so Jackson treats them as one property
 * whatever the Java name is.
 */
package com.selvevex.chamber.models.people.speaker;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class SpeakerContainer implements Serializable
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
     * The JSON key data becomes the speakers property; the field starts null, so a reply without
     * data leaves getSpeakers returning null rather than an empty list.
     */
    @JsonProperty("data")
    private List<Speaker> speakers = null;
    /**
     * SubUser resolves to the class in this package, since there is no import for it.
     */
    @JsonProperty("subuser")
    private SubUser subuser;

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
    public List<Speaker> getSpeakers() {
        return speakers;
    }

    @JsonProperty("data")
    public void setSpeakers(List<Speaker> speakers) {
        this.speakers = speakers;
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
