/*
 * Maps one exhibitor note: its text and creation time, both strings with getters only.
 */
package com.selvevex.chamber.models.notes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One note on an exhibitor.
 */
public class NotesData implements Serializable {

    @JsonProperty("note")
    private String note;
    /**
     * Kept as the raw string; no date parsing happens here.
     */
    @JsonProperty("created")
    private String created;

    @JsonProperty("note")
    public String getNote() {
        return note;
    }

    @JsonProperty("created")
    public String getCreated() {
        return created;
    }
}
