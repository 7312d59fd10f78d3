/*
 * Maps an exhibitor's detail from JSON: contact data, social links, a code-availability flag and
 * the booth staff list. Each field has only a getter bound to the same key as the field, so this
 * object is read-only once built. The staff entries are BoothStaffer objects, each holding a phone
 * number.
 */
package com.selvevex.chamber.models.people.exhibitor;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * An exhibitor's detail; isCodeAvailable is "1" when a booth code can be entered.
 */
public class ExhibitorDetail implements Serializable {

    /**
     * Boxed Integer, so a missing "id" stays null. Unboxing it into an int would throw a
     * NullPointerException.
     */
    @JsonProperty("id")
    private Integer id;
    @JsonProperty("company_name")
    private String companyName;
    @JsonProperty("description")
    private String description;
    @JsonProperty("location")
    private String location;
    @JsonProperty("phone")
    private String phone;
    @JsonProperty("website")
    private String website;
    @JsonProperty("image")
    private String image;
    @JsonProperty("logo")
    private String logo;
    /**
     * The social fields fb, twitter, linked_in and instagram are raw strings; nothing here checks
     * or completes them as URLs.
     */
    @JsonProperty("fb")
    private String fb;
    @JsonProperty("twitter")
    private String twitter;
    /**
     * The camelCase field maps to the snake_case key "linked_in" only through this annotation.
     */
    @JsonProperty("linked_in")
    private String linkedIn;
    @JsonProperty("instagram")
    private String instagram;
    /**
     * Holds a string flag, not a boolean, so it must be compared as text. A missing key leaves it
     * null.
     */
    @JsonProperty("is_code_available")
    private String isCodeAvailable;
    /**
     * Stays null, not empty, when "boothstaffer" is missing, so callers must check before looping
     * over the staff.
     */
    @JsonProperty("boothstaffer")
    private List<BoothStaffer> boothstaffer = null;

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    @JsonProperty("company_name")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("location")
    public String getLocation() {
        return location;
    }

    @JsonProperty("phone")
    public String getPhone() {
        return phone;
    }

    @JsonProperty("website")
    public String getWebsite() {
        return website;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("logo")
    public String getLogo() {
        return logo;
    }

    @JsonProperty("fb")
    public String getFb() {
        return fb;
    }

    @JsonProperty("twitter")
    public String getTwitter() {
        return twitter;
    }

    @JsonProperty("linked_in")
    public String getLinkedIn() {
        return linkedIn;
    }

    @JsonProperty("instagram")
    public String getInstagram() {
        return instagram;
    }

    @JsonProperty("is_code_available")
    public String getIsCodeAvailable() {
        return isCodeAvailable;
    }

    /**
     * Returns the stored list itself, so changes made by a caller also change this object's list.
     */
    @JsonProperty("boothstaffer")
    public List<BoothStaffer> getBoothstaffer() {
        return boothstaffer;
    }
}
