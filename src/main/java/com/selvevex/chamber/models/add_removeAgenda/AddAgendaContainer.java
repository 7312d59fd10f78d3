package com.selvevex.chamber.models.add_removeAgenda;

import com.selvevex.chamber.models.Message;

/**
 * Reply of /add_to_my_agenda: the usual replyCode/replyMsg/cmd envelope.
 */
public class AddAgendaContainer extends Message {
}
