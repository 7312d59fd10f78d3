/*
 * Callback delivering a loaded ArrayList of Attendee entries to its implementer.
 */
package com.selvevex.chamber.interfaces.people;

import com.selvevex.chamber.models.people.attendee.Attendee;

import java.util.ArrayList;

public interface AttendeeListener {

    void loadAttendees(ArrayList<Attendee> attendeeArrayList);
}
