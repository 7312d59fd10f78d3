/*
 * Holds one decoded JSON reply listing sponsors, binding cmd, imgPath, replyCode, replyMsg, data
 * and subuser through Jackson. Each field and its accessors carry the same key, so the Java names
 * can differ from the JSON ones, as data does here.
 */
package com.selvevex.chamber.models.sponsors;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class SponsorContainer implements Serializable {

    @JsonProperty("cmd")
    private String cmd;
    @JsonProperty("imgPath")
    private String imgPath;
    @JsonProperty("replyCode")
    private String replyCode;
    @JsonProperty("replyMsg")
    private String replyMsg;
    /**
     * The data key fills this list; it starts null, so callers of getSponsors must handle null
     * when the reply has no data.
     */
    @JsonProperty("data")
    private List<Sponsor> sponsors = null;
    /**
     * With no import, SubUser is the class from the sponsors package, not the one in the speaker
     * package used by the speaker containers.
     */
    @JsonProperty("subuser")
    private SubUser subuser;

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
    public List<Sponsor> getSponsors() {
        return sponsors;
    }

    @JsonProperty("data")
    public void setSponsors(List<Sponsor> sponsors) {
        this.sponsors = sponsors;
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
}
