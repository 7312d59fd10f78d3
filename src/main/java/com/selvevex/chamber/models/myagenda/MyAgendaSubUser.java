package com.selvevex.chamber.models.myagenda;

import java.io.Serializable;

/**
 * The "subuser" object of /my_agenda.
 */
public class MyAgendaSubUser implements Serializable {
}
