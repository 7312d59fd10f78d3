package com.selvevex.chamber.models.agenda;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One answer option of a survey question; check is the checkbox state on screen.
 */
public class Option implements Serializable {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("value")
    private String value;
    private boolean check;

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
