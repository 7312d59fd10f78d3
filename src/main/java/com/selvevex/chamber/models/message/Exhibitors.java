package com.selvevex.chamber.models.message;

/**
 * An exhibitor to chat with: the chat screen reads it as Users, so it is one.
 */
public class Exhibitors extends Users {
}
