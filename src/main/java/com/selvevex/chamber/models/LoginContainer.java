package com.selvevex.chamber.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Reply of /login: the session id and the user record under "data".
 */
public class LoginContainer implements Serializable {

    @JsonProperty("replyCode")
    private String replyCode;
    @JsonProperty("replyMsg")
    private String replyMsg;
    @JsonProperty("sid")
    private String sid;
    @JsonProperty("imgPath")
    private String imgPath;
    @JsonProperty("data")
    private Login data;

    @JsonProperty("replyCode")
    public String getReplyCode() {
        return replyCode;
    }

    @JsonProperty("replyMsg")
    public String getReplyMsg() {
        return replyMsg;
    }

    @JsonProperty("sid")
    public String getSid() {
        return sid;
    }

    @JsonProperty("imgPath")
    public String getImgPath() {
        return imgPath;
    }

    @JsonProperty("data")
    public Login getData() {
        return data;
    }
}
