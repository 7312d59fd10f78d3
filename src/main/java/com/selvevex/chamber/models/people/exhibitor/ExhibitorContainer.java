/*
 * Maps one JSON reply that lists Exhibitor records under data together with ExhibitorCategory
 * entries under exhibitor_category. It also carries the usual reply code, message, subuser,
 * command and image path. Jackson sets every key through the annotated setters, and the class only
 * holds the values without doing any work on them.
 */
package com.selvevex.chamber.models.people.exhibitor;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class ExhibitorContainer implements Serializable {

    @JsonProperty("replyCode")
    private String replyCode;
    @JsonProperty("replyMsg")
    private String replyMsg;
    /**
     * Both lists start null and stay null when their key is absent, so an empty list and a missing
     * key look different to callers.
     */
    @JsonProperty("data")
    private List<Exhibitor> exhibitors = null;
    /**
     * The field exhibitorCategorys and the accessors getExhibitorCategory and setExhibitorCategory
     * are tied together only by the shared key exhibitor_category.
     */
    @JsonProperty("exhibitor_category")
    private List<ExhibitorCategory> exhibitorCategorys = null;
    /**
     * SubUser is the type from this package, the same one ExhibitorDetailContainer uses.
     */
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
    public List<Exhibitor> getExhibitors() {
        return exhibitors;
    }

    @JsonProperty("data")
    public void setExhibitors(List<Exhibitor> exhibitors) {
        this.exhibitors = exhibitors;
    }

    @JsonProperty("exhibitor_category")
    public List<ExhibitorCategory> getExhibitorCategory() {
        return exhibitorCategorys;
    }

    @JsonProperty("exhibitor_category")
    public void setExhibitorCategory(List<ExhibitorCategory> exhibitorCategorys) {
        this.exhibitorCategorys = exhibitorCategorys;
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
