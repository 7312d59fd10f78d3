/*
 * Wraps the user chat list reply in a single list field.
 */
package com.selvevex.chamber.models.message;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /users-list.
 */
public class MessageUsersContainer implements Serializable {

    /**
     * Bound to "data" under a different Java name; null when the key is absent.
     */
    @JsonProperty("data")
    private List<Users> users = null;

    @JsonProperty("data")
    public List<Users> getUsers() {
        return users;
    }
}
