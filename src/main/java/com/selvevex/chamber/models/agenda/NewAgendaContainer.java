/*
 * Holds one parsed agenda reply: a status code and message, the command sent back, image base
 * paths, an optional list of tracks, a sub-user, a keys string and a single data block. Jackson
 * binds every field except data through @JsonProperty keys on the fields and on most accessors.
 * The data field carries only Gson annotations and is assigned through the method AgendaData, not
 * a set-prefixed setter. No method checks or derives a value, so each getter returns exactly what
 * the parser or caller stored.
 */
package com.selvevex.chamber.models.agenda;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewAgendaContainer implements Serializable {

    @JsonProperty("replyCode")
    private String replyCode;
    @JsonProperty("replyMsg")
    private String replyMsg;
    @JsonProperty("tracks")
    private List<Tracks> tracks = null;
    @JsonProperty("subuser")
    private SubUser subuser;
    @JsonProperty("cmd")
    private String cmd;
    @JsonProperty("imgPath")
    private String imgPath;
    @JsonProperty("attendeeImgPath")
    private String attendeeImgPath;
    @Expose
    @SerializedName("data")
    private AgendaData data;

    @JsonProperty("keys")
    private String keys;

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    /**
     * Jackson picks up this public getter, so serializing writes data under the key data.
     */
    public AgendaData getData() {
        return data;
    }

    /**
     * Assigns the data block; code that fills the container by hand calls this method because the
     * class has no setData.
     */
    public void AgendaData(AgendaData data) {
        this.data = data;
    }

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

    @JsonProperty("tracks")
    public List<Tracks> getTracks() {
        return tracks;
    }

    @JsonProperty("tracks")
    public void setTracks(List<Tracks> tracks) {
        this.tracks = tracks;
    }

    @JsonProperty("subuser")
    public SubUser getSubuser() {
        return subuser;
    }

    @JsonProperty("subuser")
    public void setSubuser(SubUser subuser) {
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
