package com.selvevex.chamber.models.agenda;

import java.io.Serializable;

/**
 * One session of the unused NewContainer.
 */
public class NewAgenda implements Serializable {
}
