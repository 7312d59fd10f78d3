/*
 * Callback delivering a loaded ArrayList of Speaker entries to its implementer.
 */
package com.selvevex.chamber.interfaces.people;

import com.selvevex.chamber.models.people.speaker.Speaker;

import java.util.ArrayList;

public interface SpeakerListener {

    void loadSpeakers(ArrayList<Speaker> speakerArrayList);
}
