/*
 * Holds one session attendee as four strings: id, name, company name and image. The fields have
 * setters as well as getters, each bound to the same JSON key, so a record can be filled from JSON
 * or built in code.
 */
package com.selvevex.chamber.models.agenda;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * An attendee of a session. Gson reads it, so the field names are the JSON keys.
 */
public class UserAgendaData implements Serializable {

    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    /**
     * The field name keeps the JSON spelling company_name, so a reader that matches on field names
     * rather than annotations also finds it.
     */
    @JsonProperty("company_name")
    private String company_name;
    /**
     * Image is kept exactly as received; nothing here adds a host or path prefix.
     */
    @JsonProperty("image")
    private String image;

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("company_name")
    public String getCompany_name() {
        return company_name;
    }

    @JsonProperty("company_name")
    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("image")
    public void setImage(String image) {
        this.image = image;
    }
}
