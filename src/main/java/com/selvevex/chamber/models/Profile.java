package com.selvevex.chamber.models;

import java.io.Serializable;

/**
 * The user record of the /sign_up reply.
 */
public class Profile implements Serializable {
}
