/*
 * Holds three strings that Jackson reads by key, and the field and its getter each name the same
 * key. points stays a String as received, so a caller that needs a number must parse it.
 */
package com.selvevex.chamber.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One way to earn points, from the leaderboard reply's "points" list.
 */
public class EarnPoint implements Serializable {

    @JsonProperty("title")
    private String title;
    @JsonProperty("description")
    private String description;
    @JsonProperty("points")
    private String points;

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("points")
    public String getPoints() {
        return points;
    }
}
