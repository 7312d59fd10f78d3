package com.selvevex.chamber.models.agenda;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A presentation of a session. Gson reads it, so the field names are the JSON keys.
 */
public class AgendaDocuments implements Serializable {

    @JsonProperty("document_name")
    private String document_name;
    @JsonProperty("document_file")
    private String document_file;

    @JsonProperty("document_name")
    public String getDocumentName() {
        return document_name;
    }

    @JsonProperty("document_file")
    public String getDocumentFile() {
        return document_file;
    }
}
