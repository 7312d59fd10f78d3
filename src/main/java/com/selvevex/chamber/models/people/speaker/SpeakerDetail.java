/*
 * Maps a speaker's detail: names, bio, contact data, three social URLs and the speaker's sessions
 * as AgendaList entries. Every field is bound to its JSON key by @JsonProperty and has only a
 * getter.
 */
package com.selvevex.chamber.models.people.speaker;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selvevex.chamber.models.agenda.AgendaList;

import java.io.Serializable;
import java.util.List;

/**
 * A speaker's detail with the speaker's sessions.
 */
public class SpeakerDetail implements Serializable {

    @JsonProperty("name")
    private String name;
    @JsonProperty("lname")
    private String lname;
    @JsonProperty("company_name")
    private String companyName;
    @JsonProperty("bio")
    private String bio;
    @JsonProperty("phone")
    private String phone;
    @JsonProperty("website")
    private String website;
    @JsonProperty("image")
    private String image;
    /**
     * The social links come from fb_url, ln_url and tw_url. They are stored as raw strings with no
     * check that they are valid URLs.
     */
    @JsonProperty("fb_url")
    private String fbUrl;
    @JsonProperty("ln_url")
    private String lnUrl;
    @JsonProperty("tw_url")
    private String twUrl;
    /**
     * Stays null when "agenda_detail" is missing, so callers must check it before listing
     * sessions.
     */
    @JsonProperty("agenda_detail")
    private List<AgendaList> agendaDetail = null;

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("lname")
    public String getLname() {
        return lname;
    }

    @JsonProperty("company_name")
    public String getCompanyName() {
        return companyName;
    }

    @JsonProperty("bio")
    public String getBio() {
        return bio;
    }

    @JsonProperty("phone")
    public String getPhone() {
        return phone;
    }

    @JsonProperty("website")
    public String getWebsite() {
        return website;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("fb_url")
    public String getFbUrl() {
        return fbUrl;
    }

    @JsonProperty("ln_url")
    public String getLnUrl() {
        return lnUrl;
    }

    @JsonProperty("tw_url")
    public String getTwUrl() {
        return twUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits show up in this object.
     */
    @JsonProperty("agenda_detail")
    public List<AgendaList> getAgendaDetail() {
        return agendaDetail;
    }
}
