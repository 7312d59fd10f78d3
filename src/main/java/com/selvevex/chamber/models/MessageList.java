package com.selvevex.chamber.models;

import java.io.Serializable;

/**
 * A chat message list entry.
 */
public class MessageList implements Serializable {
}
