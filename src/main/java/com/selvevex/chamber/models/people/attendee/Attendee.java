/*
 * Maps one event attendee to a name and company name, both read through getters only.
 */
package com.selvevex.chamber.models.people.attendee;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * An attendee of the event.
 */
public class Attendee implements Serializable {

    @JsonProperty("name")
    private String name;
    /**
     * The camelCase field is tied to "company_name" only by this annotation.
     */
    @JsonProperty("company_name")
    private String companyName;

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("company_name")
    public String getCompanyName() {
        return companyName;
    }
}
