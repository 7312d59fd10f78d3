/*
 * Maps one comment of a feed post: the author's first and last name, the text, the image and a
 * time string. The top flag has no JSON key and is set from code.
 */
package com.selvevex.chamber.models.feed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One comment of a feed post; top marks the first row on screen.
 */
public class FeedCommentList implements Serializable {

    @JsonProperty("fname")
    private String fname;
    @JsonProperty("lname")
    private String lname;
    @JsonProperty("comment")
    private String comment;
    @JsonProperty("image")
    private String image;
    /**
     * Stays the raw string from the reply; nothing here parses it into a date or time.
     */
    @JsonProperty("timeData")
    private String timeData;
    private boolean top;

    @JsonProperty("fname")
    public String getFname() {
        return fname;
    }

    @JsonProperty("lname")
    public String getLname() {
        return lname;
    }

    @JsonProperty("comment")
    public String getComment() {
        return comment;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("timeData")
    public String getTimeData() {
        return timeData;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
