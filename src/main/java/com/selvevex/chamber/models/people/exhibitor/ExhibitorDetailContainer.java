/*
 * Maps one JSON reply about a single exhibitor. It uses the same reply code, message, subuser,
 * command and image path keys as ExhibitorContainer, but binds data to one ExhibitorDetail object.
 */
package com.selvevex.chamber.models.people.exhibitor;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ExhibitorDetailContainer implements Serializable {

    /**
     * replyCode is a String, so callers compare it as text, not as a number.
     */
    @JsonProperty("replyCode")
    private String replyCode;
    @JsonProperty("replyMsg")
    private String replyMsg;
    /**
     * Here data is a single object, not a list. With default Jackson settings, a JSON array under
     * data fails to bind, and a missing key leaves the field null.
     */
    @JsonProperty("data")
    private ExhibitorDetail exhibitorDetail;
    @JsonProperty("subuser")
    private SubUser subuser;
    @JsonProperty("cmd")
    private String cmd;
    @JsonProperty("imgPath")
    private String imgPath;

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
    public ExhibitorDetail getExhibitorDetail() {
        return exhibitorDetail;
    }

    @JsonProperty("data")
    public void setExhibitorDetail(ExhibitorDetail exhibitorDetail) {
        this.exhibitorDetail = exhibitorDetail;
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
