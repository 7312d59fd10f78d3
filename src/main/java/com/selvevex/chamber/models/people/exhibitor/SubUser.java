package com.selvevex.chamber.models.people.exhibitor;

import java.io.Serializable;

/**
 * The "subuser" object of the exhibitor replies.
 */
public class SubUser implements Serializable {
}
