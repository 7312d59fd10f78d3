package com.selvevex.chamber.models.add_removeAgenda;

import com.selvevex.chamber.models.Message;

/**
 * Reply of /remove_to_my_agenda: the usual replyCode/replyMsg/cmd envelope.
 */
public class RemoveAgendaContainer extends Message {
}
