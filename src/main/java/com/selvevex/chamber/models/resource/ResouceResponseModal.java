/*
 * Jackson-mapped reply holding an image path string from the "EventimgPath" key and a list of
 * ResourceData from "data". Both are read through getters only; there are no setters.
 */
package com.selvevex.chamber.models.resource;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /resources.
 */
public class ResouceResponseModal implements Serializable {

    @JsonProperty("EventimgPath")
    private String eventimgPath;
    @JsonProperty("data")
    private List<ResourceData> data = null;

    @JsonProperty("EventimgPath")
    public String getEventimgPath() {
        return eventimgPath;
    }

    @JsonProperty("data")
    public List<ResourceData> getData() {
        return data;
    }
}
