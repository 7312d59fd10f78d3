/*
 * Wraps the exhibitor chat list reply in a single list field.
 */
package com.selvevex.chamber.models.message;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /exhibitors-list.
 */
public class MessageExhibitorsContainer implements Serializable {

    /**
     * The Java name differs from the "data" key. The field stays null when that key is absent.
     */
    @JsonProperty("data")
    private List<Exhibitors> exhibitors = null;

    @JsonProperty("data")
    public List<Exhibitors> getExhibitors() {
        return exhibitors;
    }
}
