/*
 * Binds a reply that lists comments through Jackson @JsonProperty keys. It carries a status code,
 * a message, a command name, a list of FeedCommentList under "data" and one image path.
 */
package com.selvevex.chamber.models.feed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class FeedCommentContainer implements Serializable {

    /**
     * replyCode is a string, so compare it as text.
     */
    @JsonProperty("replyCode")
    private String replyCode;
    @JsonProperty("cmd")
    private String cmd;
    @JsonProperty("replyMsg")
    private String replyMsg;

    /**
     * This is null, not empty, when the reply has no "data" key, so check it before iterating.
     */
    @JsonProperty("data")
    private List<FeedCommentList> feedCommentList = null;

    /**
     * A single path string at container level, held once for the whole reply rather than once per
     * comment.
     */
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
    public List<FeedCommentList> getFeedCommentList() {
        return feedCommentList;
    }

    @JsonProperty("data")
    public void setFeedCommentList(List<FeedCommentList> feedCommentList) {
        this.feedCommentList = feedCommentList;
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
