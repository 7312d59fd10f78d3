/*
 * Holds a leaderboard row as Jackson reads it, with each JSON key named on both the field and its
 * getter. points is an Integer, so an absent or null value stays null rather than 0, and unboxing
 * it throws.
 */
package com.selvevex.chamber.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One ranked attendee of the leaderboard; top marks the first row on screen.
 */
public class LeaderBoard implements Serializable {

    @JsonProperty("fname")
    private String fname;
    @JsonProperty("lname")
    private String lname;
    @JsonProperty("company_name")
    private String companyName;
    @JsonProperty("email")
    private String email;
    @JsonProperty("image")
    private String image;
    @JsonProperty("points")
    private Integer points;
    /**
     * Has no key annotation; it starts false and changes only through setTop.
     */
    private boolean top;

    @JsonProperty("fname")
    public String getFname() {
        return fname;
    }

    @JsonProperty("lname")
    public String getLname() {
        return lname;
    }

    @JsonProperty("company_name")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("points")
    public Integer getPoints() {
        return points;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
