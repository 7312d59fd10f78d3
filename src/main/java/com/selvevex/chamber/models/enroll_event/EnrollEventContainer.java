/*
 * Jackson model of the reply to an event enrollment: status code and message, the command, the
 * event's details, image, sponsor image and QR code paths, and an is_enable number. Keys come from
 * @JsonProperty on the fields and, for most members, on the accessors as well. The event arrives
 * under the key eventInfo but is read and written through getEvent and setEvent. Java
 * serialization of a container also writes the nested Event, which is Serializable too.
 */
package com.selvevex.chamber.models.enroll_event;

import com.selvevex.chamber.models.event.Event;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class EnrollEventContainer implements Serializable {
    @JsonProperty("replyCode")
    private String replyCode;
    @JsonProperty("replyMsg")
    private String replyMsg;
    @JsonProperty("cmd")
    private String cmd;
    /**
     * Binds the JSON key eventInfo; the field holds one Event, not a list, despite its plural
     * name.
     */
    @JsonProperty("eventInfo")
    private Event events;
    @JsonProperty("imgPath")
    private String imgPath;
    @JsonProperty("spImagePath")
    private String spImagePath;
    @JsonProperty("sponsor_img")
    private String sponsor_img;
    @JsonProperty("qrCodeImage")
    private String qrCodeImage;
    /**
     * A boxed Integer, so a missing key leaves it null, and unboxing it to int then throws
     * NullPointerException.
     */
    @JsonProperty("is_enable")
    private Integer is_enable;

    public Integer getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(Integer is_enable) {
        this.is_enable = is_enable;
    }
    @JsonProperty("sponsor_img")
    public String getSponsor_img() {
        return sponsor_img;
    }

    @JsonProperty("sponsor_img")
    public void setSponsor_img(String sponsor_img) {
        this.sponsor_img = sponsor_img;
    }

    @JsonProperty("spImagePath")
    public String getSpImagePath() {
        return spImagePath;
    }

    @JsonProperty("spImagePath")
    public void setSpImagePath(String spImagePath) {
        this.spImagePath = spImagePath;
    }

    @JsonProperty("qrCodeImage")
    public String getQrCodeImage() {
        return qrCodeImage;
    }

    @JsonProperty("qrCodeImage")
    public void setQrCodeImage(String qrCodeImage) {
        this.qrCodeImage = qrCodeImage;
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

    @JsonProperty("cmd")
    public String getCmd() {
        return cmd;
    }

    @JsonProperty("cmd")
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public Event getEvent() {
        return events;
    }

    public void setEvent(Event events) {
        this.events = events;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

}
