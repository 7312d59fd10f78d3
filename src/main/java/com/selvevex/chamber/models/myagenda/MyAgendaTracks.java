package com.selvevex.chamber.models.myagenda;

import com.selvevex.chamber.models.agenda.Tracks;

/**
 * A track of /my_agenda.
 */
public class MyAgendaTracks extends Tracks {
}
