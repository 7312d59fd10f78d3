package com.selvevex.chamber.models;

import java.io.Serializable;

/**
 * A name and a detail line for a popup row; top marks the first row.
 */
public class AgendaPopupList implements Serializable {

    private String name;
    private String detail;
    private boolean top;

    public AgendaPopupList(String name, String detail) {
        this.name = name;
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
