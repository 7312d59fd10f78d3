/*
 * Jackson-bound reply pairing the replyCode, replyMsg and cmd strings with a single Profile under
 * the data key. In LeaderBoardContainer the data key holds a list, but here it binds to one
 * Profile object.
 */
package com.selvevex.chamber.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ProfileContainer implements Serializable {

    @JsonProperty("replyCode")
    private String replyCode;
    @JsonProperty("replyMsg")
    private String replyMsg;
    /**
     * The JSON key is data while the Java name is profile. The field stays null when the reply has
     * no data key.
     */
    @JsonProperty("data")
    private Profile profile;
    @JsonProperty("cmd")
    private String cmd;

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
    public Profile getProfile() {
        return profile;
    }

    @JsonProperty("data")
    public void setProfile(Profile profile) {
        this.profile = profile;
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
