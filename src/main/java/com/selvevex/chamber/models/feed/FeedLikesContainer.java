/*
 * Maps the reply to a like action: a message, a status code and the post's like count.
 */
package com.selvevex.chamber.models.feed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Reply of /feed_likes: the post's new like state and count.
 */
public class FeedLikesContainer implements Serializable {

    @JsonProperty("replyMsg")
    private String replyMsg;
    /**
     * Integer rather than int, so a missing status stays null. Unboxing it into an int would then
     * throw a NullPointerException.
     */
    @JsonProperty("status")
    private Integer status;
    /**
     * Also boxed: a missing "like_count" gives null, not 0.
     */
    @JsonProperty("like_count")
    private Integer likeCount;

    @JsonProperty("replyMsg")
    public String getReplyMsg() {
        return replyMsg;
    }

    @JsonProperty("status")
    public Integer getStatus() {
        return status;
    }

    @JsonProperty("like_count")
    public Integer getLikeCount() {
        return likeCount;
    }
}
