package com.selvevex.chamber.models.sponsors;

import java.io.Serializable;

/**
 * The "subuser" object of the sponsor replies.
 */
public class SubUser implements Serializable {
}
