/*
 * Maps one JSON reply carrying a command, a list of NotesData under data, a message and a reply
 * code, with plain accessors and no logic.
 */
package com.selvevex.chamber.models.notes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class NoteResponse implements Serializable {
    @JsonProperty("cmd")
    private String cmd;

    @JsonProperty("data")
    private List<NotesData> data;

    @JsonProperty("replyMsg")
    private String replyMsg;

    @JsonProperty("replyCode")
    private String replyCode;


    /**
     * The accessors have no annotations, but their bean names match the field keys, so Jackson
     * sees the same four keys either way.
     */
    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public List<NotesData> getData() {
        return data;
    }

    public void setData(List<NotesData> data) {
        this.data = data;
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }

    public String getReplyCode() {
        return replyCode;
    }

    public void setReplyCode(String replyCode) {
        this.replyCode = replyCode;
    }
}
