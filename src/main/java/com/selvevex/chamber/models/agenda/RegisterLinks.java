package com.selvevex.chamber.models.agenda;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A web link of a session. Gson reads it, so the field names are the JSON keys.
 */
public class RegisterLinks implements Serializable {

    @JsonProperty("register_link")
    private String register_link;
    @JsonProperty("register_text")
    private String register_text;

    @JsonProperty("register_link")
    public String getRegisterLink() {
        return register_link;
    }

    @JsonProperty("register_text")
    public String getRegisterText() {
        return register_text;
    }
}
