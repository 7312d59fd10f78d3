/*
 * Plain holder for one chat message in a conversation: its text, a type, media names, a message
 * type, a thumbnail path and whether the current user sent it. The constructor sets the text, the
 * sender flag, the type and the thumbnail. media_name, media_org_name and msg_type stay null until
 * their setters run, so readers must allow for null there.
 */
package com.selvevex.chamber.models.chat;

import java.io.Serializable;

public class ChatModel implements Serializable {

    private String message;
    private String type;
    private String media_name;
    private String media_org_name;
    private String msg_type;
    private String thumb_path;

    /**
     * isMe() and getIsme() both read this flag and setMe writes it. The constructor always
     * replaces the false default with its isme argument.
     */
    private boolean isMe = false;

    public ChatModel(String message, boolean isme,String type,String thumb_path) {

        this.message = message;
        this.isMe = isme;
        this.type=type;
        this.thumb_path=thumb_path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isMe() {
        return isMe;
    }

    public String getMedia_name() {
        return media_name;
    }

    public void setMedia_name(String media_name) {
        this.media_name = media_name;
    }

    public String getMedia_org_name() {
        return media_org_name;
    }

    public void setMedia_org_name(String media_org_name) {
        this.media_org_name = media_org_name;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getThumb_path() {
        return thumb_path;
    }

    public void setThumb_path(String thumb_path) {
        this.thumb_path = thumb_path;
    }

    public boolean getIsme() {
        return isMe;
    }

    public void setMe(boolean isMe) {
        this.isMe = isMe;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}
