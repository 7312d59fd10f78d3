/*
 * Jackson-mapped sponsor list entry: an Integer id plus company name, email and logo strings, each
 * filled from its JSON key and read through getters only.
 */
package com.selvevex.chamber.models.sponsors;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A sponsor of the list.
 */
public class Sponsor implements Serializable {

    /**
     * An Integer rather than an int, so a missing or null "id" leaves it null instead of 0;
     * unboxing it without a check throws NullPointerException.
     */
    @JsonProperty("id")
    private Integer id;
    @JsonProperty("company_name")
    private String companyName;
    @JsonProperty("email")
    private String email;
    @JsonProperty("logo")
    private String logo;

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    @JsonProperty("company_name")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("logo")
    public String getLogo() {
        return logo;
    }
}
