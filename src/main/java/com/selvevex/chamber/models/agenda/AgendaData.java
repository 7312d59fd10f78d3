package com.selvevex.chamber.models.agenda;

import java.io.Serializable;

/**
 * The date-keyed "data" object of an agenda reply.
 */
public class AgendaData implements Serializable {
}
