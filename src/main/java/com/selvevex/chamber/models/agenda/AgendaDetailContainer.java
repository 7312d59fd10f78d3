/*
 * Jackson reads the reply's two image path prefixes and its data list into this container.
 * getAgendaDetail returns null, not an empty list, when the reply has no data key.
 */
package com.selvevex.chamber.models.agenda;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /agenda_detail: the session under "data" and the image prefixes.
 */
public class AgendaDetailContainer implements Serializable {

    @JsonProperty("imgPath")
    private String imgPath;
    @JsonProperty("attendeeImgPath")
    private String attendeeImgPath;
    /**
     * The field is named agendaDetail; the annotation keeps its key as data.
     */
    @JsonProperty("data")
    private List<AgendaList> agendaDetail = null;

    @JsonProperty("imgPath")
    public String getImgPath() {
        return imgPath;
    }

    @JsonProperty("attendeeImgPath")
    public String getAttendeeImgPath() {
        return attendeeImgPath;
    }

    @JsonProperty("data")
    public List<AgendaList> getAgendaDetail() {
        return agendaDetail;
    }
}
