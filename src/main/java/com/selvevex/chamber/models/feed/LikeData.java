/*
 * Maps one person who liked a post: name, company name and image. The top flag is set from code
 * and has no JSON key.
 */
package com.selvevex.chamber.models.feed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Someone who liked a post; top marks the first row on screen.
 */
public class LikeData implements Serializable {

    @JsonProperty("name")
    private String name;
    @JsonProperty("company_name")
    private String company_name;
    @JsonProperty("user_image")
    private String user_image;
    /**
     * Not annotated and without a getter; it changes only through setTop.
     */
    private boolean top;

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("company_name")
    public String getCompany_name() {
        return company_name;
    }

    @JsonProperty("user_image")
    public String getUser_image() {
        return user_image;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
