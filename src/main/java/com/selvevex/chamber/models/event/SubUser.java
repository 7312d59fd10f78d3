/*
 * Reads three strings from the event list's "subuser" object: the leaderboard sponsor image and
 * the floor and exhibitor maps. Each field has only a getter.
 */
package com.selvevex.chamber.models.event;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The event list's "subuser" object: the leaderboard sponsor image and the two maps.
 */
public class SubUser implements Serializable {

    /**
     * The camelCase field and the snake_case key are linked only by this annotation, so the two
     * must change together.
     */
    @JsonProperty("ld_spncr_image_pic")
    private String ldSpncrImagePic;
    /**
     * floor_map and exhibitor_map keep the JSON spelling as field names.
     */
    @JsonProperty("floor_map")
    private String floor_map;
    @JsonProperty("exhibitor_map")
    private String exhibitor_map;

    @JsonProperty("ld_spncr_image_pic")
    public String getLdSpncrImagePic() {
        return ldSpncrImagePic;
    }

    @JsonProperty("floor_map")
    public String getFloor_map() {
        return floor_map;
    }

    @JsonProperty("exhibitor_map")
    public String getExhibitor_map() {
        return exhibitor_map;
    }
}
