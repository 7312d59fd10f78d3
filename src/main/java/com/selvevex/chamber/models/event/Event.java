/*
 * Jackson model of one event as the server sends it: identity, schedule, feature switches, point
 * settings, access and chat options, and image links. Each field is tied to its snake_case JSON
 * key by @JsonProperty, and most accessors repeat that key so the JSON name stays fixed even where
 * the Java name differs, as with start_date and getStartDate. Dates and times stay raw strings
 * that nothing parses or checks, so format and time-zone handling lies with the reader. Feature
 * switches are split between nullable Integer and String fields, so each kind needs its own null
 * and comparison handling.
 */
package com.selvevex.chamber.models.event;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Event implements Serializable {

    /**
     * The numeric id key; it is separate from the string event_id further down, and neither value
     * is derived from the other.
     */
    @JsonProperty("id")
    private Integer id;
    /**
     * A numeric owner id, while event_id and parent_id come in as strings.
     */
    @JsonProperty("user_id")
    private Integer userId;
    /**
     * A raw numeric type code; this class defines no constants for its values, so compare against
     * the codes the server uses.
     */
    @JsonProperty("event_type")
    private Integer eventType;
    @JsonProperty("name")
    private String name;
    @JsonProperty("description")
    private String description;
    @JsonProperty("location")
    private String location;
    /**
     * start_date, end_date and event_date are kept as received. Comparing them as strings orders
     * them correctly only if the server sends a sortable format such as year-month-day.
     */
    @JsonProperty("start_date")
    private String start_date;
    @JsonProperty("end_date")
    private String end_date;
    @JsonProperty("event_date")
    private String event_date;
    /**
     * A numeric status that this class assigns no meaning to.
     */
    @JsonProperty("status")
    private Integer status;
    @JsonProperty("created")
    private String created;
    @JsonProperty("modified")
    private String modified;
    @JsonProperty("event_id")
    private String eventId;
    @JsonProperty("parent_id")
    private String parentId;
    @JsonProperty("survey_link")
    private String surveyLink;
    @JsonProperty("map_file")
    private String mapFile;
    /**
     * A lock flag as an Integer; a missing key leaves null, so test for null before comparing it
     * with a number.
     */
    @JsonProperty("is_locked")
    private Integer islocked;

    /**
     * The key spelling is_chat_visibile must match what the server sends; changing the text in the
     * annotation would stop the value from binding.
     */
    @JsonProperty("is_chat_visibile")
    private String isChatVisibile;
    @JsonProperty("imis_event_id")
    private String imisEventId;
    /**
     * start_time and end_time bind their own keys and are separate from st_time and et_time, which
     * are declared further down.
     */
    @JsonProperty("start_time")
    private String startTime;
    @JsonProperty("end_time")
    private String endTime;
    /**
     * The price arrives as text; converting it to a number needs a null and blank check first, or
     * the parse throws.
     */
    @JsonProperty("unlock_price")
    private String unlockPrice;
    /**
     * event_access, allow_chat and allow_registration are Strings, unlike the is_ switches, so
     * compare them with equals, not ==.
     */
    @JsonProperty("event_access")
    private String eventAccess;
    @JsonProperty("allow_chat")
    private String allowChat;
    @JsonProperty("allow_registration")
    private String allowRegistration;
    /**
     * The point settings are text too; point_value must be parsed before it can be added or
     * compared as a number.
     */
    @JsonProperty("point_system")
    private String pointSystem;
    @JsonProperty("upcoming_events")
    private String upcomingEvents;
    @JsonProperty("bonus_point_label")
    private String bonusPointLabel;
    @JsonProperty("point_value")
    private String pointValue;
    /**
     * An hour count kept as text; nothing in this class applies it to the agenda.
     */
    @JsonProperty("agenda_deactivate_hour")
    private String agendaDeactivateHour;
    @JsonProperty("button_code")
    private String buttonCode;
    @JsonProperty("bg_image")
    private String bgImage;
    @JsonProperty("ld_spncr_image_pic")
    private String ldSpncrImagePic;
    @JsonProperty("app_link")
    private String appLink;
    /**
     * The switches from is_exhibitor to is_exhibitorMap are nullable Integers. A test such as
     * getIsMap() == 1 unboxes the value and throws NullPointerException when the key was absent.
     */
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
     * The key is_exhibitorMap mixes case, and Jackson matches property names case-sensitively by
     * default, so it must be kept exactly as written.
     */
    @JsonProperty("is_exhibitorMap")
    private Integer isExhibitorMap;
    @JsonProperty("sponsor_name")
    private String sponsor_name;
    /**
     * The same key name as the sponsor_img of EnrollEventContainer, but each class holds its own
     * value.
     */
    @JsonProperty("sponsor_img")
    private String sponsor_img;

    @JsonProperty("image")
    private String image;
    /**
     * Extra time strings bound only by their own keys; nothing copies them from or to start_time
     * and end_time.
     */
    @JsonProperty("st_time")
    private String st_time;
    @JsonProperty("et_time")
    private String et_time;
    /**
     * A digital badge switch that is nullable like the other Integer switches.
     */
    @JsonProperty("is_digital_badge")
    private Integer is_digital_badge;

    public String getEvent_date() {
        return event_date;
    }

    public void setEvent_date(String event_date) {
        this.event_date = event_date;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * These accessors are unannotated, unlike the sponsor_img pair below; Jackson still derives
     * sponsor_name from them, so both pairs resolve to their fields' keys.
     */
    public String getSponsor_name() {
        return sponsor_name;
    }

    public void setSponsor_name(String sponsor_name) {
        this.sponsor_name = sponsor_name;
    }

    @JsonProperty("sponsor_img")
    public String getSponsor_img() {
        return sponsor_img;
    }

    @JsonProperty("sponsor_img")
    public void setSponsor_img(String sponsor_img) {
        this.sponsor_img = sponsor_img;
    }

    /**
     * Also unannotated; the derived name image matches the field's key.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    @JsonProperty("c")
    public void setId(Integer id) {
        this.id = id;
    }

    @JsonProperty("user_id")
    public Integer getUserId() {
        return userId;
    }

    @JsonProperty("user_id")
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @JsonProperty("event_type")
    public Integer getEventType() {
        return eventType;
    }

    @JsonProperty("event_type")
    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The Java name is camel case, but the annotation keeps the key as start_date. Without it,
     * Jackson would also show this getter as a separate startDate property.
     */
    @JsonProperty("start_date")
    public String getStartDate() {
        return start_date;
    }

    @JsonProperty("start_date")
    public void setStartDate(String start_date) {
        this.start_date = start_date;
    }

    @JsonProperty("end_date")
    public String getEndDate() {
        return end_date;
    }

    @JsonProperty("end_date")
    public void setEndDate(String end_date) {
        this.end_date = end_date;
    }


    @JsonProperty("status")
    public Integer getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(Integer status) {
        this.status = status;
    }

    @JsonProperty("created")
    public String getCreated() {
        return created;
    }

    @JsonProperty("created")
    public void setCreated(String created) {
        this.created = created;
    }

    @JsonProperty("modified")
    public String getModified() {
        return modified;
    }

    /**
     * Placed between the modified getter and setter; Jackson pairs accessors by name, not by where
     * they sit in the file.
     */
    @JsonProperty("is_locked")
    public Integer getIslocked() {
        return islocked;
    }

    @JsonProperty("is_locked")
    public void setIslocked(Integer islocked) {
        this.islocked = islocked;
    }

    @JsonProperty("modified")
    public void setModified(String modified) {
        this.modified = modified;
    }

    @JsonProperty("event_id")
    public String getEventId() {
        return eventId;
    }

    @JsonProperty("event_id")
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @JsonProperty("parent_id")
    public String getParentId() {
        return parentId;
    }

    @JsonProperty("parent_id")
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    @JsonProperty("is_chat_visibile")
    public String getIsChatVisibile() {
        return isChatVisibile;
    }

    @JsonProperty("is_chat_visibile")
    public void setIsChatVisibile(String isChatVisibile) {
        this.isChatVisibile = isChatVisibile;
    }

    @JsonProperty("imis_event_id")
    public String getImisEventId() {
        return imisEventId;
    }

    @JsonProperty("imis_event_id")
    public void setImisEventId(String imisEventId) {
        this.imisEventId = imisEventId;
    }

    @JsonProperty("start_time")
    public String getStartTime() {
        return startTime;
    }

    @JsonProperty("start_time")
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * end_time follows the same rule as start_time: the annotation keeps the JSON key independent
     * of the Java name.
     */
    @JsonProperty("end_time")
    public String getEndTime() {
        return endTime;
    }

    @JsonProperty("end_time")
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @JsonProperty("unlock_price")
    public String getUnlockPrice() {
        return unlockPrice;
    }

    @JsonProperty("unlock_price")
    public void setUnlockPrice(String unlockPrice) {
        this.unlockPrice = unlockPrice;
    }

    @JsonProperty("event_access")
    public String getEventAccess() {
        return eventAccess;
    }

    @JsonProperty("event_access")
    public void setEventAccess(String eventAccess) {
        this.eventAccess = eventAccess;
    }

    @JsonProperty("allow_chat")
    public String getAllowChat() {
        return allowChat;
    }

    @JsonProperty("allow_chat")
    public void setAllowChat(String allowChat) {
        this.allowChat = allowChat;
    }

    @JsonProperty("allow_registration")
    public String getAllowRegistration() {
        return allowRegistration;
    }

    @JsonProperty("allow_registration")
    public void setAllowRegistration(String allowRegistration) {
        this.allowRegistration = allowRegistration;
    }

    @JsonProperty("point_system")
    public String getPointSystem() {
        return pointSystem;
    }

    @JsonProperty("point_system")
    public void setPointSystem(String pointSystem) {
        this.pointSystem = pointSystem;
    }

    @JsonProperty("upcoming_events")
    public String getUpcomingEvents() {
        return upcomingEvents;
    }

    @JsonProperty("upcoming_events")
    public void setUpcomingEvents(String upcomingEvents) {
        this.upcomingEvents = upcomingEvents;
    }

    @JsonProperty("bonus_point_label")
    public String getBonusPointLabel() {
        return bonusPointLabel;
    }

    @JsonProperty("bonus_point_label")
    public void setBonusPointLabel(String bonusPointLabel) {
        this.bonusPointLabel = bonusPointLabel;
    }

    @JsonProperty("point_value")
    public String getPointValue() {
        return pointValue;
    }

    @JsonProperty("point_value")
    public void setPointValue(String pointValue) {
        this.pointValue = pointValue;
    }

    @JsonProperty("agenda_deactivate_hour")
    public String getAgendaDeactivateHour() {
        return agendaDeactivateHour;
    }

    @JsonProperty("agenda_deactivate_hour")
    public void setAgendaDeactivateHour(String agendaDeactivateHour) {
        this.agendaDeactivateHour = agendaDeactivateHour;
    }

    @JsonProperty("button_code")
    public String getButtonCode() {
        return buttonCode;
    }

    @JsonProperty("button_code")
    public void setButtonCode(String buttonCode) {
        this.buttonCode = buttonCode;
    }

    @JsonProperty("bg_image")
    public String getBgImage() {
        return bgImage;
    }

    @JsonProperty("bg_image")
    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    @JsonProperty("ld_spncr_image_pic")
    public String getLdSpncrImagePic() {
        return ldSpncrImagePic;
    }

    @JsonProperty("ld_spncr_image_pic")
    public void setLdSpncrImagePic(String ldSpncrImagePic) {
        this.ldSpncrImagePic = ldSpncrImagePic;
    }

    @JsonProperty("app_link")
    public String getAppLink() {
        return appLink;
    }

    @JsonProperty("app_link")
    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    @JsonProperty("is_exhibitor")
    public Integer getIsExhibitor() {
        return isExhibitor;
    }

    @JsonProperty("is_exhibitor")
    public void setIsExhibitor(Integer isExhibitor) {
        this.isExhibitor = isExhibitor;
    }

    @JsonProperty("is_speaker")
    public Integer getIsSpeaker() {
        return isSpeaker;
    }

    @JsonProperty("is_speaker")
    public void setIsSpeaker(Integer isSpeaker) {
        this.isSpeaker = isSpeaker;
    }

    @JsonProperty("is_map")
    public Integer getIsMap() {
        return isMap;
    }

    @JsonProperty("is_map")
    public void setIsMap(Integer isMap) {
        this.isMap = isMap;
    }

    @JsonProperty("is_sponsors")
    public Integer getIsSponsors() {
        return isSponsors;
    }

    @JsonProperty("is_sponsors")
    public void setIsSponsors(Integer isSponsors) {
        this.isSponsors = isSponsors;
    }

    @JsonProperty("is_chat")
    public Integer getIsChat() {
        return isChat;
    }

    @JsonProperty("is_chat")
    public void setIsChat(Integer isChat) {
        this.isChat = isChat;
    }

    @JsonProperty("is_survey")
    public Integer getIsSurvey() {
        return isSurvey;
    }

    @JsonProperty("is_survey")
    public void setIsSurvey(Integer isSurvey) {
        this.isSurvey = isSurvey;
    }

    @JsonProperty("is_exhibitorMap")
    public Integer getIsExhibitorMap() {
        return isExhibitorMap;
    }

    @JsonProperty("is_exhibitorMap")
    public void setIsExhibitorMap(Integer isExhibitorMap) {
        this.isExhibitorMap = isExhibitorMap;
    }

    @JsonProperty("map_file")
    public String getMapFile() {
        return mapFile;
    }

    @JsonProperty("map_file")
    public void setMapFile(String mapFile) {
        this.mapFile = mapFile;
    }

    @JsonProperty("survey_link")
    public String getSurveyLink() {
        return surveyLink;
    }

    @JsonProperty("survey_link")
    public void setSurveyLink(String surveyLink) {
        this.surveyLink = surveyLink;
    }

    @JsonProperty("st_time")
    public String getSt_time() {
        return st_time;
    }

    @JsonProperty("st_time")
    public void setSt_time(String st_time) {
        this.st_time = st_time;
    }

    @JsonProperty("et_time")
    public String getEt_time() {
        return et_time;
    }

    @JsonProperty("et_time")
    public void setEt_time(String et_time) {
        this.et_time = et_time;
    }

    /**
     * The boxed return passes null through unchanged, so callers that need a plain int must decide
     * what an absent badge switch means.
     */
    @JsonProperty("is_digital_badge")
    public Integer getIs_digital_badge() {
        return is_digital_badge;
    }

    @JsonProperty("is_digital_badge")
    public void setIs_digital_badge(Integer is_digital_badge) {
        this.is_digital_badge = is_digital_badge;
    }
}
