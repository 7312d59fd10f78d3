package com.selvevex.chamber.models.notes;

import com.selvevex.chamber.models.Message;

/**
 * Reply of /add_note: the usual replyCode/replyMsg/cmd envelope.
 */
public class AddNoteResponse extends Message {
}
