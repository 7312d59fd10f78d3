package com.selvevex.chamber.models.useSpeakerList;

import java.io.Serializable;

/**
 * The "subuser" object of /agenda_speaker_list.
 */
public class UseSpeakerSubUser implements Serializable {
}
