package com.selvevex.chamber.models.message;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A person to chat with. Gson also reads it from the chat screen's extras, so the field names
 * are the JSON keys.
 */
public class Users implements Serializable {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("username")
    private String username;
    @JsonProperty("image")
    private String image;
    @JsonProperty("room_access_key")
    private String room_access_key;

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    @JsonProperty("username")
    public String getUsername() {
        return username;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("room_access_key")
    public String getRoom_access_key() {
        return room_access_key;
    }
}
