/*
 * Maps one sponsor card of the feed: name, description, banner image and the banner's target URL,
 * all plain strings with getters only.
 */
package com.selvevex.chamber.models.feed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A sponsor card shown between feed posts.
 */
public class FeedSponsors implements Serializable {

    @JsonProperty("name")
    private String name;
    @JsonProperty("description")
    private String description;
    /**
     * Field names keep the JSON's snake_case spelling, matching their keys one to one.
     */
    @JsonProperty("banner_image")
    private String banner_image;
    /**
     * Kept as the raw string; nothing here checks that it is a valid URL.
     */
    @JsonProperty("banner_url")
    private String banner_url;

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("banner_image")
    public String getBanner_image() {
        return banner_image;
    }

    @JsonProperty("banner_url")
    public String getBanner_url() {
        return banner_url;
    }
}
