/*
 * Gson model of an agenda reply whose data key holds a list of NewAgenda entries rather than a
 * single block, next to the same status, command, image path, tracks, sub-user and keys values.
 * Every field carries @Expose, so all of them map whether or not Gson is set to skip unexposed
 * fields. Each @SerializedName fixes the JSON key, so renaming a Java field leaves the wire format
 * unchanged. The accessors only read and write fields and never check or convert anything.
 */
package com.selvevex.chamber.models.agenda;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewContainer implements Serializable {

    @Expose
    @SerializedName("replyCode")
    private String replyCode;
    @Expose
    @SerializedName("replyMsg")
    private String replyMsg;
    @Expose
    @SerializedName("data")
    private List<NewAgenda> data = null;
    @Expose
    @SerializedName("tracks")
    private List<Tracks> tracks = null;
    @Expose
    @SerializedName("subuser")
    private SubUser subuser;
    @Expose
    @SerializedName("cmd")
    private String cmd;
    @Expose
    @SerializedName("imgPath")
    private String imgPath;
    @Expose
    @SerializedName("attendeeImgPath")
    private String attendeeImgPath;

    @Expose
    @SerializedName("keys")
    private String keys;

    public String getReplyCode() {
        return replyCode;
    }

    public void setReplyCode(String replyCode) {
        this.replyCode = replyCode;
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }

    public List<NewAgenda> getData() {
        return data;
    }

    public void setData(List<NewAgenda> data) {
        this.data = data;
    }

    public List<Tracks> getTracks() {
        return tracks;
    }

    public void setTracks(List<Tracks> tracks) {
        this.tracks = tracks;
    }

    public SubUser getSubuser() {
        return subuser;
    }

    public void setSubuser(SubUser subuser) {
        this.subuser = subuser;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getAttendeeImgPath() {
        return attendeeImgPath;
    }

    public void setAttendeeImgPath(String attendeeImgPath) {
        this.attendeeImgPath = attendeeImgPath;
    }

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }
}
