/*
 * Jackson-mapped detail of one sponsor: an Integer id, company, contact, image and social-link
 * strings, two flags kept as text, and an Integer point value. Each field is filled from its JSON
 * key and read through a matching getter. Nothing here converts or checks values, so every field
 * is null when its key is missing from the reply.
 */
package com.selvevex.chamber.models.sponsors;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A sponsor's detail; isCodeAvailable and redeemed are "1" when set.
 */
public class SponsorDetail implements Serializable {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("company_name")
    private String companyName;
    @JsonProperty("description")
    private String description;
    @JsonProperty("phone")
    private String phone;
    @JsonProperty("website")
    private String website;
    @JsonProperty("image")
    private String image;
    @JsonProperty("logo")
    private String logo;
    @JsonProperty("fb")
    private String fb;
    @JsonProperty("twitter")
    private String twitter;
    /**
     * The JSON key linked_in maps to the camel-case field linkedIn, and its getter is getLinkedIn.
     */
    @JsonProperty("linked_in")
    private String linkedIn;
    /**
     * Kept as a String, not a boolean: per the class comment "1" marks it as set, so callers
     * compare text, as in "1".equals(getIsCodeAvailable()). Null when the key is absent.
     */
    @JsonProperty("is_code_available")
    private String isCodeAvailable;
    /**
     * Follows the same text-flag rule as isCodeAvailable: "1" when set, null when absent.
     */
    @JsonProperty("redeemed")
    private String redeemed;
    /**
     * An Integer, so a missing "point" stays null; unboxing it unchecked throws.
     */
    @JsonProperty("point")
    private Integer point;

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

    @JsonProperty("is_code_available")
    public String getIsCodeAvailable() {
        return isCodeAvailable;
    }

    @JsonProperty("redeemed")
    public String getRedeemed() {
        return redeemed;
    }

    @JsonProperty("point")
    public Integer getPoint() {
        return point;
    }
}
