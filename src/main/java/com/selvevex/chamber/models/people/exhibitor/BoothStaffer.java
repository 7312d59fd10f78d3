package com.selvevex.chamber.models.people.exhibitor;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A member of an exhibitor's booth staff.
 */
public class BoothStaffer implements Serializable {

    @JsonProperty("phone")
    private String phone;

    @JsonProperty("phone")
    public String getPhone() {
        return phone;
    }
}
