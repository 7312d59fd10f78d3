/*
 * Holds one decoded JSON reply for a single speaker, with the same keys as the list reply but with
 * data bound to one SpeakerDetail object instead of a list. Jackson reads and writes it through
 * the annotated fields and accessors, each pair sharing one JSON key.
 */
package com.selvevex.chamber.models.people.speaker;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SpeakerDetailContainer implements Serializable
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
     * There is no initializer, so a missing data key leaves this null and getSpeakerDetail returns
     * null.
     */
    @JsonProperty("data")
    private SpeakerDetail speakerDetail;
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
    public SpeakerDetail getSpeakerDetail() {
        return speakerDetail;
    }

    /**
     * The setter is named setData, yet the annotation ties it to the same data property as
     * getSpeakerDetail, so Jackson fills speakerDetail through it when reading.
     */
    @JsonProperty("data")
    public void setData(SpeakerDetail speakerDetail) {
        this.speakerDetail = speakerDetail;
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
