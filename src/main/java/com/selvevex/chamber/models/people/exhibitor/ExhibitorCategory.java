package com.selvevex.chamber.models.people.exhibitor;

import java.io.Serializable;

/**
 * An exhibitor category.
 */
public class ExhibitorCategory implements Serializable {
}
