/*
 * Holds one feed post as Jackson binds it. It carries the poster's id and image; the post's name,
 * description, id and image; the agenda it belongs to; a time string; like and comment counts; a
 * liked value; and a list of LikeData. Ids and counts are boxed Integers, so any that the JSON
 * omits stay null.
 */
package com.selvevex.chamber.models.feed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class FeedList implements Serializable {

    /**
     * Unboxing a missing id to int throws NullPointerException, so check for null first.
     */
    @JsonProperty("user_id")
    private Integer user_id;
    @JsonProperty("user_image")
    private String user_image;
    @JsonProperty("feed_name")
    private String feed_name;
    @JsonProperty("feed_description")
    private String feed_description;

    @JsonProperty("feed_id")
    private Integer feed_id;
    @JsonProperty("agenda_id")
    private Integer agenda_id;

    /**
     * feed_image and user_image are plain strings taken from the reply. This class does not join
     * them with any container path.
     */
    @JsonProperty("feed_image")
    private String feed_image;
    @JsonProperty("agenda_name")
    private String agenda_name;
    /**
     * Kept as the raw string from the reply; no parsing or time-zone handling happens here.
     */
    @JsonProperty("timeData")
    private String timeData;

    /**
     * likes and comments are counts sent in the reply. This class does not recompute them from
     * likeData, so the two can differ if the server sends mismatched values.
     */
    @JsonProperty("likes")
    private Integer likes;

    @JsonProperty("comments")
    private Integer comments;

    /**
     * An Integer rather than a boolean. The class gives its values no meaning, so callers decide
     * how to read it, and it is null when the key is absent.
     */
    @JsonProperty("liked")
    private Integer liked;

    /**
     * These two accessors have no annotation, so the field annotation below binds them to
     * "likeData". The list is null when the key is absent.
     */
    public List<LikeData> getLikeData() {
        return likeData;
    }

    public void setLikeData(List<LikeData> likeData) {
        this.likeData = likeData;
    }

    @JsonProperty("likeData")
    private List<LikeData> likeData;

    @JsonProperty("user_id")
    public Integer getUser_id() {
        return user_id;
    }

    @JsonProperty("user_id")
    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    @JsonProperty("liked")
    public Integer getLiked() {
        return liked;
    }

    @JsonProperty("liked")
    public void setLiked(Integer liked) {
        this.liked = liked;
    }

    @JsonProperty("user_image")
    public String getUser_image() {
        return user_image;
    }

    @JsonProperty("user_image")
    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    @JsonProperty("feed_name")
    public String getFeed_name() {
        return feed_name;
    }

    @JsonProperty("feed_name")
    public void setFeed_name(String feed_name) {
        this.feed_name = feed_name;
    }

    @JsonProperty("feed_description")
    public String getFeed_description() {
        return feed_description;
    }

    @JsonProperty("feed_description")
    public void setFeed_description(String feed_description) {
        this.feed_description = feed_description;
    }

    @JsonProperty("feed_id")
    public Integer getFeed_id() {
        return feed_id;
    }

    @JsonProperty("feed_id")
    public void setFeed_id(Integer feed_id) {
        this.feed_id = feed_id;
    }

    @JsonProperty("agenda_id")
    public Integer getAgenda_id() {
        return agenda_id;
    }

    @JsonProperty("agenda_id")
    public void setAgenda_id(Integer agenda_id) {
        this.agenda_id = agenda_id;
    }

    @JsonProperty("feed_image")
    public String getFeed_image() {
        return feed_image;
    }

    @JsonProperty("feed_image")
    public void setFeed_image(String feed_image) {
        this.feed_image = feed_image;
    }

    @JsonProperty("agenda_name")
    public String getAgenda_name() {
        return agenda_name;
    }

    @JsonProperty("agenda_name")
    public void setAgenda_name(String agenda_name) {
        this.agenda_name = agenda_name;
    }

    @JsonProperty("timeData")
    public String getTimeData() {
        return timeData;
    }

    @JsonProperty("timeData")
    public void setTimeData(String timeData) {
        this.timeData = timeData;
    }

    @JsonProperty("likes")
    public Integer getLikes() {
        return likes;
    }

    @JsonProperty("likes")
    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    @JsonProperty("comments")
    public Integer getComments() {
        return comments;
    }

    @JsonProperty("comments")
    public void setComments(Integer comments) {
        this.comments = comments;
    }

}
