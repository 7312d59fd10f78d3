package com.selvevex.chamber.models.event;

/**
 * A regular event of /regular_events: the same record as a featured Event.
 */
public class RegularEvent extends Event {
}
