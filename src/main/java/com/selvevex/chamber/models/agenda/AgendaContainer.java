package com.selvevex.chamber.models.agenda;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Agenda reply. Jackson reads /agendas, where "data" is the session list; Gson reads the raw
 * /agenda_latest body, where "data" is an object keyed by date. So the list's field must not be
 * named data, and the other field names are the JSON keys.
 */
public class AgendaContainer implements Serializable {

    @JsonProperty("replyMsg")
    private String replyMsg;
    @JsonProperty("imgPath")
    private String imgPath;
    @JsonProperty("attendeeImgPath")
    private String attendeeImgPath;
    @JsonProperty("keys")
    private String keys;
    @JsonProperty("tracks")
    private List<Tracks> tracks = new ArrayList<>();
    @JsonProperty("data")
    private List<AgendaList> agendaList = null;

    @JsonProperty("replyMsg")
    public String getReplyMsg() {
        return replyMsg;
    }

    @JsonProperty("imgPath")
    public String getImgPath() {
        return imgPath;
    }

    @JsonProperty("attendeeImgPath")
    public String getAttendeeImgPath() {
        return attendeeImgPath;
    }

    @JsonProperty("keys")
    public String getKeys() {
        return keys;
    }

    @JsonProperty("tracks")
    public List<Tracks> getTracks() {
        return tracks;
    }

    @JsonProperty("data")
    public List<AgendaList> getAgendaList() {
        return agendaList;
    }
}
