/*
 * Maps one exhibitor row: id, company, logo, phone and two string flags. Only the favourite flag
 * has a setter, so it is the one field code changes after reading.
 */
package com.selvevex.chamber.models.people.exhibitor;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * An exhibitor of the list; is_fav and notes are "1" when set.
 */
public class Exhibitor implements Serializable {

    /**
     * A primitive int, so a missing "id" leaves 0 rather than null, and 0 cannot be told apart
     * from a real id of 0.
     */
    @JsonProperty("id")
    private int id;
    @JsonProperty("company_name")
    private String companyName;
    @JsonProperty("logo")
    private String logo;
    @JsonProperty("phone")
    private String phone;
    /**
     * A string flag, not a boolean, so callers compare it as text. Its setter lets code change the
     * favourite state locally.
     */
    @JsonProperty("is_fav")
    private String is_fav;
    /**
     * A string flag read from the reply, compared as text like is_fav.
     */
    @JsonProperty("notes")
    private String notes;

    @JsonProperty("id")
    public int getId() {
        return id;
    }

    @JsonProperty("company_name")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("logo")
    public String getLogo() {
        return logo;
    }

    @JsonProperty("phone")
    public String getPhone() {
        return phone;
    }

    @JsonProperty("is_fav")
    public String getIs_fav() {
        return is_fav;
    }

    @JsonProperty("is_fav")
    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    @JsonProperty("notes")
    public String getNotes() {
        return notes;
    }
}
