/*
 * Jackson-bound reply that bundles three result lists with the reply status strings and an imgPath
 * string. The lists hold leader-board rows, earn points and user profiles. Each list has its own
 * JSON key, so one response can fill all three. Their element types match the three
 * LeaderBoardListener methods, which take ArrayList rather than List.
 */
package com.selvevex.chamber.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class LeaderBoardContainer implements Serializable {

    @JsonProperty("replyCode")
    private String replyCode;
    @JsonProperty("replyMsg")
    private String replyMsg;
    /**
     * The JSON key is data, not leaderBoard, so renaming the field alone does not change which key
     * fills it.
     */
    @JsonProperty("data")
    private List<LeaderBoard> leaderBoard = null;
    @JsonProperty("cmd")
    private String cmd;
    /**
     * Stays null, not empty, when the reply has no points key, so callers must check before
     * iterating.
     */
    @JsonProperty("points")
    private List<EarnPoint> points = null;
    /**
     * Maps the snake_case key user_profile. Like the other lists, it stays null when the key is
     * absent.
     */
    @JsonProperty("user_profile")
    private List<UserProfile> userProfile = null;
    @JsonProperty("imgPath")
    private String imgPath;

    @JsonProperty("user_profile")
    public List<UserProfile> getUserProfile() {
        return userProfile;
    }

    @JsonProperty("user_profile")
    public void setUserProfile(List<UserProfile> userProfile) {
        this.userProfile = userProfile;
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

    @JsonProperty("data")
    public List<LeaderBoard> getLeaderBoard() {
        return leaderBoard;
    }

    @JsonProperty("data")
    public void setLeaderBoard(List<LeaderBoard> leaderBoard) {
        this.leaderBoard = leaderBoard;
    }

    @JsonProperty("cmd")
    public String getCmd() {
        return cmd;
    }

    @JsonProperty("cmd")
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    @JsonProperty("points")
    public List<EarnPoint> getPoints() {
        return points;
    }

    @JsonProperty("points")
    public void setPoints(List<EarnPoint> points) {
        this.points = points;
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
