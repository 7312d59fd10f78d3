/*
 * Maps a short JSON reply with a reply code, a message, a command and an is_fav value, all held as
 * strings.
 */
package com.selvevex.chamber.models.people.exhibitor;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class FavouriteResponse implements Serializable {
    @JsonProperty("replyCode")
    private String replyCode;
    @JsonProperty("replyMsg")
    private String replyMsg;
    @JsonProperty("cmd")
    private String cmd;
    /**
     * is_fav is a String, not a boolean, so callers compare its text and must handle null. By
     * default the getter name getIs_fav yields the same key.
     */
    @JsonProperty("is_fav")
    private String is_fav;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }

    public String getReplyCode() {
        return replyCode;
    }

    public void setReplyCode(String replyCode) {
        this.replyCode = replyCode;
    }

}
