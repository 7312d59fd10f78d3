/*
 * Holds one record of settings and feature switches that Jackson reads from or writes to JSON.
 * Each private field is bound to a snake_case key by its @JsonProperty annotation, and plain
 * getters and setters expose it with no checks or conversion. Nothing is computed or validated
 * here, so every value is exactly what the JSON carried, or null when its key was absent.
 */
package com.selvevex.chamber.models.more_action;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can go through Java serialization; all its fields are
 * Integer or String, which are themselves serializable.
 */
public class MoreData implements Serializable {

    /**
     * The numeric fields use Integer rather than int, so a missing or JSON null value stays null,
     * and unboxing one of them in an if test or in arithmetic throws NullPointerException when its
     * key was absent.
     */
    @JsonProperty("id")
    private Integer id;
    @JsonProperty("user_id")
    private Integer userId;
    @JsonProperty("event_id")
    private Integer eventId;
    /**
     * allow_chat, allow_registration and the is_ flags below are kept as raw Integers; nothing
     * here turns them into booleans, so callers compare the number themselves and must decide how
     * null is treated.
     */
    @JsonProperty("allow_chat")
    private Integer allowChat;
    @JsonProperty("allow_registration")
    private Integer allowRegistration;
    @JsonProperty("point_system")
    private Integer pointSystem;
    @JsonProperty("upcoming_events")
    private Integer upcomingEvents;
    @JsonProperty("bonus_point_label")
    private String bonusPointLabel;
    @JsonProperty("point_value")
    private Integer pointValue;
    @JsonProperty("agenda_deactivate_hour")
    private Integer agendaDeactivateHour;
    @JsonProperty("button_code")
    private String buttonCode;
    @JsonProperty("bg_image")
    private String bgImage;
    /**
     * The key ld_spncr_image_pic must match the JSON exactly; renaming the Java field is harmless
     * because the annotation, not the field name, sets the key.
     */
    @JsonProperty("ld_spncr_image_pic")
    private String ldSpncrImagePic;
    @JsonProperty("app_link")
    private String appLink;
    @JsonProperty("is_exhibitor")
    private Integer isExhibitor;
    @JsonProperty("is_speaker")
    private Integer isSpeaker;
    @JsonProperty("is_map")
    private Integer isMap;
    @JsonProperty("is_sponsors")
    private Integer isSponsors;
    @JsonProperty("is_chat")
    private Integer isChat;
    @JsonProperty("is_survey")
    private Integer isSurvey;
    /**
     * The key is_exhibitorMap mixes camelCase into the snake_case scheme of the other keys.
     * Jackson matches keys case-sensitively by default, so a reply that writes it as
     * is_exhibitor_map would leave this field null.
     */
    @JsonProperty("is_exhibitorMap")
    private Integer isExhibitorMap;
    @JsonProperty("status")
    private Integer status;
    /**
     * created and modified are kept as unparsed strings; any date handling, and its format, is up
     * to the caller.
     */
    @JsonProperty("created")
    private String created;
    @JsonProperty("modified")
    private String modified;

    /**
     * The getters and setters below are plain pass-throughs. Setters accept null and do no range
     * checking, so any Integer, including a negative one, is stored as given.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public Integer getAllowChat() {
        return allowChat;
    }

    public void setAllowChat(Integer allowChat) {
        this.allowChat = allowChat;
    }

    public Integer getAllowRegistration() {
        return allowRegistration;
    }

    public void setAllowRegistration(Integer allowRegistration) {
        this.allowRegistration = allowRegistration;
    }

    public Integer getPointSystem() {
        return pointSystem;
    }

    public void setPointSystem(Integer pointSystem) {
        this.pointSystem = pointSystem;
    }

    public Integer getUpcomingEvents() {
        return upcomingEvents;
    }

    public void setUpcomingEvents(Integer upcomingEvents) {
        this.upcomingEvents = upcomingEvents;
    }

    public String getBonusPointLabel() {
        return bonusPointLabel;
    }

    public void setBonusPointLabel(String bonusPointLabel) {
        this.bonusPointLabel = bonusPointLabel;
    }

    public Integer getPointValue() {
        return pointValue;
    }

    public void setPointValue(Integer pointValue) {
        this.pointValue = pointValue;
    }

    public Integer getAgendaDeactivateHour() {
        return agendaDeactivateHour;
    }

    public void setAgendaDeactivateHour(Integer agendaDeactivateHour) {
        this.agendaDeactivateHour = agendaDeactivateHour;
    }

    public String getButtonCode() {
        return buttonCode;
    }

    public void setButtonCode(String buttonCode) {
        this.buttonCode = buttonCode;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public String getLdSpncrImagePic() {
        return ldSpncrImagePic;
    }

    public void setLdSpncrImagePic(String ldSpncrImagePic) {
        this.ldSpncrImagePic = ldSpncrImagePic;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public Integer getIsExhibitor() {
        return isExhibitor;
    }

    public void setIsExhibitor(Integer isExhibitor) {
        this.isExhibitor = isExhibitor;
    }

    public Integer getIsSpeaker() {
        return isSpeaker;
    }

    public void setIsSpeaker(Integer isSpeaker) {
        this.isSpeaker = isSpeaker;
    }

    public Integer getIsMap() {
        return isMap;
    }

    public void setIsMap(Integer isMap) {
        this.isMap = isMap;
    }

    public Integer getIsSponsors() {
        return isSponsors;
    }

    public void setIsSponsors(Integer isSponsors) {
        this.isSponsors = isSponsors;
    }

    public Integer getIsChat() {
        return isChat;
    }

    public void setIsChat(Integer isChat) {
        this.isChat = isChat;
    }

    public Integer getIsSurvey() {
        return isSurvey;
    }

    public void setIsSurvey(Integer isSurvey) {
        this.isSurvey = isSurvey;
    }

    public Integer getIsExhibitorMap() {
        return isExhibitorMap;
    }

    public void setIsExhibitorMap(Integer isExhibitorMap) {
        this.isExhibitorMap = isExhibitorMap;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

}
