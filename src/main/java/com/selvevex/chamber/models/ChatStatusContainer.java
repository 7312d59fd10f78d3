/*
 * Jackson-bound, Java-serializable reply carrying the cmd, replyCode and replyMsg strings. The
 * annotations fix the JSON keys, so renaming a Java member does not change the mapping.
 */
package com.selvevex.chamber.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ChatStatusContainer implements Serializable {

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

    @JsonProperty("cmd")
    public String getCmd() {
        return cmd;
    }

    @JsonProperty("cmd")
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }
    public String getReplyMsg() {
        return replyMsg;
    }

    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }
}
