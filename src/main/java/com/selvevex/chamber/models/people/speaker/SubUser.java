package com.selvevex.chamber.models.people.speaker;

import java.io.Serializable;

/**
 * The "subuser" object of the speaker replies.
 */
public class SubUser implements Serializable {
}
