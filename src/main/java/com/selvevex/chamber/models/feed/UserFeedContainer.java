/*
 * Holds the same reply shape as FeedContainer, field for field: a status code and message, a
 * command name, feed posts under "data", sponsors under "sponsors", three image path strings and a
 * frequency. Jackson binds each of these through @JsonProperty on both the field and its
 * accessors. The two classes share no supertype, so code that handles both must treat them
 * separately, and edits to one do not reach the other.
 */
package com.selvevex.chamber.models.feed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class UserFeedContainer implements Serializable {

    /**
     * Null when "frequency" is absent; unboxing it then throws NullPointerException.
     */
    @JsonProperty("frequency")
    private Integer frequency;
    @JsonProperty("replyCode")
    private String replyCode;
    @JsonProperty("cmd")
    private String cmd;
    @JsonProperty("replyMsg")
    private String replyMsg;

    /**
     * Feed items reuse FeedList, so a post parsed here has the same fields as one from
     * FeedContainer. The list stays null when "data" is missing.
     */
    @JsonProperty("data")
    private List<FeedList> feedList = null;
    /**
     * Sponsors are a list separate from "data", and the field stays null when "sponsors" is
     * missing.
     */
    @JsonProperty("sponsors")
    private List<FeedSponsors> feedSponsor = null;

    /**
     * The key names start with capitals and must match the reply exactly, and the Java field names
     * mirror them.
     */
    @JsonProperty("AdimgPath")
    private String AdimgPath;
    @JsonProperty("FeedimgPath")
    private String FeedimgPath;
    @JsonProperty("UserimgPath")
    private String UserimgPath;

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
    public List<FeedList> getFeedList() {
        return feedList;
    }

    @JsonProperty("data")
    public void setFeedList(List<FeedList> feedList) {
        this.feedList = feedList;
    }

    @JsonProperty("sponsors")
    public List<FeedSponsors> getFeedSponsor() {
        return feedSponsor;
    }

    @JsonProperty("sponsors")
    public void setFeedSponsor(List<FeedSponsors> feedSponsor) {
        this.feedSponsor = feedSponsor;
    }

    @JsonProperty("cmd")
    public String getCmd() {
        return cmd;
    }

    @JsonProperty("cmd")
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }


    @JsonProperty("AdimgPath")
    public String getAdimgPath() {
        return AdimgPath;
    }

    @JsonProperty("AdimgPath")
    public void setAdimgPath(String adimgPath) {
        AdimgPath = adimgPath;
    }

    @JsonProperty("FeedimgPath")
    public String getFeedimgPath() {
        return FeedimgPath;
    }

    @JsonProperty("FeedimgPath")
    public void setFeedimgPath(String feedimgPath) {
        FeedimgPath = feedimgPath;
    }

    @JsonProperty("UserimgPath")
    public String getUserimgPath() {
        return UserimgPath;
    }

    @JsonProperty("UserimgPath")
    public void setUserimgPath(String userimgPath) {
        UserimgPath = userimgPath;
    }

    @JsonProperty("frequency")
    public Integer getFrequency() {
        return frequency;
    }

    @JsonProperty("frequency")
    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

}
