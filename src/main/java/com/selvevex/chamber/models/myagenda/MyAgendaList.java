package com.selvevex.chamber.models.myagenda;

import com.selvevex.chamber.models.agenda.AgendaList;

/**
 * A session of my agenda; top marks the first row on screen.
 */
public class MyAgendaList extends AgendaList {

    private boolean top;

    public void setTop(boolean top) {
        this.top = top;
    }
}
