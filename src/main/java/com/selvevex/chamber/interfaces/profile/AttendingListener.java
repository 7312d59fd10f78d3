/*
 * Callback delivering a list of AgendaList entries to its implementer.
 */
package com.selvevex.chamber.interfaces.profile;

import com.selvevex.chamber.models.agenda.AgendaList;

import java.util.List;

public interface AttendingListener {

    void loadMyAgendaList(List<AgendaList> myagendaList);
}
