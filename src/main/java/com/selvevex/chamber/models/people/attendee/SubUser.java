package com.selvevex.chamber.models.people.attendee;

import java.io.Serializable;

/**
 * The "subuser" object of /attendees.
 */
public class SubUser implements Serializable {
}
