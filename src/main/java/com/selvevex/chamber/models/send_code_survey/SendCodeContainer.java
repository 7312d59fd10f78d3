/*
 * Holds a short JSON reply with only the keys cmd, replyCode and replyMsg, bound by Jackson
 * through annotated fields and accessors. Unlike the other containers it has no data, imgPath or
 * subuser property, so a caller gets only the status values from it.
 */
package com.selvevex.chamber.models.send_code_survey;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SendCodeContainer implements Serializable
{

    @JsonProperty("cmd")
    private String cmd;
    @JsonProperty("replyCode")
    private String replyCode;
    @JsonProperty("replyMsg")
    private String replyMsg;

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

    @JsonProperty("cmd")
    public String getCmd() {
        return cmd;
    }

    @JsonProperty("cmd")
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

}
