/*
 * Holds one decoded JSON reply for a single sponsor, binding cmd, replyCode, replyMsg, data and
 * subuser through Jackson's annotated fields and accessors. It has no imgPath property, unlike
 * SponsorContainer, so that key is not bound here.
 */
package com.selvevex.chamber.models.sponsors;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SponsorDetailContainer implements Serializable {

    @JsonProperty("cmd")
    private String cmd;
    @JsonProperty("replyCode")
    private String replyCode;
    @JsonProperty("replyMsg")
    private String replyMsg;
    /**
     * The data key maps to one SponsorDetail object, which is left null when the reply omits it.
     */
    @JsonProperty("data")
    private SponsorDetail sponsorDetail;
    /**
     * SubUser is the sponsors-package class, as in SponsorContainer.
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
    public SponsorDetail getSponsorDetail() {
        return sponsorDetail;
    }

    /**
     * The getter and setter share the data key, so Jackson reads and writes the sponsorDetail
     * field under that name.
     */
    @JsonProperty("data")
    public void setSponsorDetail(SponsorDetail sponsorDetail) {
        this.sponsorDetail = sponsorDetail;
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

}
