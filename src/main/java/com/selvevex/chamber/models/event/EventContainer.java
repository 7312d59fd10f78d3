/*
 * Maps a JSON reply into one Java object through Jackson: a status code, a message, a command
 * name, a sub-user, event data, a notification count and several image path strings. Each property
 * is bound by @JsonProperty on the field, and most are also bound on their getter and setter, so
 * the key text must match in every place it appears. The event data arrives as a list of lists
 * rather than as a flat list.
 */
package com.selvevex.chamber.models.event;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class EventContainer implements Serializable {

    /**
     * replyCode is kept as a String, so callers compare it as text rather than as a number.
     */
    @JsonProperty("replyCode")
    private String replyCode;
    @JsonProperty("cmd")
    private String cmd;
    @JsonProperty("replyMsg")
    private String replyMsg;

    /**
     * For the whole object to be Java-serialized, SubUser and Event must also be Serializable.
     */
    @JsonProperty("subuser")
    private SubUser subuser;
    /**
     * Nested lists: each inner list is one group of Event objects. The field starts as null, so
     * when the reply has no "data" key, getEvents returns null rather than an empty list.
     */
    @JsonProperty("data")
    private List<List<Event>> events = null;

    /**
     * The field name keeps the JSON key's capitalised spelling. The accessors for this field and
     * for LeaderboardimgPath carry no annotation, so only the field annotation ties them to the
     * key.
     */
    @JsonProperty("EventimgPath")
    private String EventimgPath;

    @JsonProperty("FloorMapimgPath")
    private String FloorMapimgPath;

    public String getEventimgPath() {
        return EventimgPath;
    }
    public void setEventimgPath(String eventimgPath) {
        EventimgPath = eventimgPath;
    }

    public String getLeaderboardimgPath() {
        return LeaderboardimgPath;
    }

    public void setLeaderboardimgPath(String leaderboardimgPath) {
        LeaderboardimgPath = leaderboardimgPath;
    }

    @JsonProperty("LeaderboardimgPath")
    private String LeaderboardimgPath;

    /**
     * The count arrives as a string, so callers must parse it before doing any arithmetic.
     */
    @JsonProperty("global_noty_count")
    private String global_noty_count;

    @JsonProperty("FloorMapimgPath")
    public String getFloorMapimgPath() {
        return FloorMapimgPath;
    }

    @JsonProperty("FloorMapimgPath")
    public void setFloorMapimgPath(String floorMapimgPath) {
        FloorMapimgPath = floorMapimgPath;
    }

    @JsonProperty("ExhibitorMapimgPath")
    private String ExhibitorMapimgPath;

    @JsonProperty("ExhibitorMapimgPath")
    public String getExhibitorMapimgPath() {
        return ExhibitorMapimgPath;
    }

    @JsonProperty("ExhibitorMapimgPath")
    public void setExhibitorMapimgPath(String exhibitorMapimgPath) {
        ExhibitorMapimgPath = exhibitorMapimgPath;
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
    public List<List<Event>> getEvents() {
        return events;
    }

    @JsonProperty("data")
    public void setEvents(List<List<Event>> events) {
        this.events = events;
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

    @JsonProperty("global_noty_count")
    public String getGlobal_noty_count() {
        return global_noty_count;
    }

    @JsonProperty("global_noty_count")
    public void setGlobal_noty_count(String global_noty_count) {
        this.global_noty_count = global_noty_count;
    }
}
