/*
 * Callback contract through which an implementer receives loaded track and agenda lists.
 */
package com.selvevex.chamber.interfaces;

import com.selvevex.chamber.models.agenda.AgendaList;
import com.selvevex.chamber.models.agenda.Tracks;

import java.util.List;

public interface AgendaFragmentListener {

    void loadTracks(List<Tracks> tracks);

    void loadAgenda(List<AgendaList> agendaList);
}
