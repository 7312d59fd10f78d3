/*
 * Wraps one JSON reply made of a reply code and message, a list of AgendaList entries under data,
 * a list of tracks, a subuser object, a command string and two image path strings. Jackson fills
 * it through the annotated setters and reads it back through the annotated getters, and no logic
 * runs between them.
 */
package com.selvevex.chamber.models.myagenda;

import com.selvevex.chamber.models.agenda.AgendaList;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class MyAgendaContainer implements Serializable {

    @JsonProperty("replyCode")
    private String replyCode;
    @JsonProperty("replyMsg")
    private String replyMsg;
    /**
     * The Java names profileLists and getMyAgendaList differ, but the field, the getter and the
     * setter all carry the key data, so they bind to one JSON property. Keep the three annotations
     * in step if the key changes.
     */
    @JsonProperty("data")
    private List<AgendaList> profileLists = null;
    /**
     * Like data, this list starts as null, the same as the default, and stays null when the reply
     * lacks the key, so callers must check for null before iterating.
     */
    @JsonProperty("tracks")
    private List<MyAgendaTracks> tracks = null;
    @JsonProperty("subuser")
    private MyAgendaSubUser subuser;
    @JsonProperty("cmd")
    private String cmd;
    @JsonProperty("imgPath")
    private String imgPath;
    @JsonProperty("attendeeImgPath")
    private String attendeeImgPath;

    @JsonProperty("replyCode")
    public String getReplyCode() {
        return replyCode;
    }

    @JsonProperty("replyCode")
    public void setReplyCode(String replyCode) {
        this.replyCode = replyCode;
    }

    @JsonProperty("replyMsg")
    public String getReplyMsg() {
        return replyMsg;
    }

    @JsonProperty("replyMsg")
    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }

    @JsonProperty("data")
    public List<AgendaList> getMyAgendaList() {
        return profileLists;
    }

    @JsonProperty("data")
    public void setMyAgendaList(List<AgendaList> profileLists) {
        this.profileLists = profileLists;
    }

    @JsonProperty("tracks")
    public List<MyAgendaTracks> getTracks() {
        return tracks;
    }

    @JsonProperty("tracks")
    public void setTracks(List<MyAgendaTracks> tracks) {
        this.tracks = tracks;
    }

    @JsonProperty("subuser")
    public MyAgendaSubUser getSubuser() {
        return subuser;
    }

    @JsonProperty("subuser")
    public void setSubuser(MyAgendaSubUser subuser) {
        this.subuser = subuser;
    }

    @JsonProperty("cmd")
    public String getCmd() {
        return cmd;
    }

    @JsonProperty("cmd")
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    @JsonProperty("imgPath")
    public String getImgPath() {
        return imgPath;
    }

    @JsonProperty("imgPath")
    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }


    @JsonProperty("attendeeImgPath")
    public String getAttendeeImgPath() {
        return attendeeImgPath;
    }

    @JsonProperty("attendeeImgPath")
    public void setAttendeeImgPath(String attendeeImgPath) {
        this.attendeeImgPath = attendeeImgPath;
    }

}
