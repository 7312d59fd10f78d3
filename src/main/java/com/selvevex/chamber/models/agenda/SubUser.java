package com.selvevex.chamber.models.agenda;

import java.io.Serializable;

/**
 * The "subuser" object of the unused agenda containers.
 */
public class SubUser implements Serializable {
}
