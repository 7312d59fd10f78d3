package com.selvevex.chamber.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Reply of /sign_up_new. On success "data" is the user record; on failure the server puts its
 * message there, so it stays an Object.
 */
public class SignUpContainer implements Serializable {

    @JsonProperty("replyCode")
    private String replyCode;
    @JsonProperty("replyMsg")
    private String replyMsg;
    @JsonProperty("sid")
    private String sid;
    @JsonProperty("imgPath")
    private String imgPath;
    @JsonProperty("data")
    private Object data;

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
    public Object getData() {
        return data;
    }
}
