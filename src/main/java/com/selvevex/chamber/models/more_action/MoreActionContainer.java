/*
 * Wraps the more-actions reply as a list of MoreData read from "data".
 */
package com.selvevex.chamber.models.more_action;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /event_more_actions.
 */
public class MoreActionContainer implements Serializable {

    /**
     * Stays null, not empty, when the reply lacks "data".
     */
    @JsonProperty("data")
    private List<MoreData> data = null;

    @JsonProperty("data")
    public List<MoreData> getData() {
        return data;
    }
}
