/*
 * Maps one speaker row: id, first and last name, company and image, with getters only.
 */
package com.selvevex.chamber.models.people.speaker;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A speaker of the list.
 */
public class Speaker implements Serializable {

    /**
     * Boxed Integer, so a missing "id" stays null instead of 0.
     */
    @JsonProperty("id")
    private Integer id;
    @JsonProperty("name")
    private String name;
    /**
     * The last name is kept apart from name; any full name is built by the caller.
     */
    @JsonProperty("lname")
    private String lname;
    @JsonProperty("company_name")
    private String companyName;
    @JsonProperty("image")
    private String image;

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("lname")
    public String getLname() {
        return lname;
    }

    @JsonProperty("company_name")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }
}
