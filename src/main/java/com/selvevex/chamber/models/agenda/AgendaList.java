/*
 * Holds one agenda session as a mutable bean. Jackson maps each key through the @JsonProperty
 * names on the field, getter and setter. Gson ignores those annotations and goes by the Java field
 * names, so a cached copy uses keys like startDate and userId instead of start_date and user_id,
 * and renaming a field changes the cached form. Numeric keys land in int fields that default to 0,
 * while text, dates and times stay as raw Strings with no parsing here. Several fields have only a
 * setter, but their values still travel with the object through Gson and Serializable.
 */
package com.selvevex.chamber.models.agenda;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A session of the agenda. Jackson reads it from the agenda replies, DynamicFrag builds it from
 * /agenda_latest, Gson caches it, and it travels in intents. The lists start empty, since the
 * screens read their sizes before any check.
 */
public class AgendaList implements Serializable {

    /**
     * A primitive int, so a missing or JSON-null id reads as 0, which looks the same as a real 0.
     */
    @JsonProperty("id")
    private int id;
    /**
     * The Java name differs from the key: Jackson uses user_id, and Gson uses userId.
     */
    @JsonProperty("user_id")
    private int userId;
    @JsonProperty("event_id")
    private int event_id;
    /**
     * Written only through setCme_certificate_id, yet still copied whenever the object is
     * serialized or cached.
     */
    @JsonProperty("cme_certificate_id")
    private int cme_certificate_id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("sub_title")
    private String sub_title;
    /**
     * startDate and endDate are unparsed Strings. The st_date, et_date, st_time and et_time keys
     * are separate, and each is read from its own key; none is derived from another here.
     */
    @JsonProperty("start_date")
    private String startDate;
    @JsonProperty("end_date")
    private String endDate;
    @JsonProperty("description")
    private String description;
    @JsonProperty("org_name")
    private String org_name;
    @JsonProperty("org_img")
    private String org_img;
    @JsonProperty("sponsor_name")
    private String sponsor_name;
    @JsonProperty("sponsor_img")
    private String sponsor_img;
    @JsonProperty("speaker_id")
    private String speaker_id;
    @JsonProperty("track_id")
    private String track_id;
    @JsonProperty("location_name")
    private String location_name;
    @JsonProperty("header_img")
    private String header_img;
    /**
     * point and checkinPoint are ints, while pointType, pointCodes and the two value fields are
     * Strings kept exactly as received.
     */
    @JsonProperty("point")
    private int point;
    @JsonProperty("checkin_point")
    private int checkinPoint;
    @JsonProperty("point_type")
    private String pointType;
    /**
     * survey is an int and is_survey is a separate String key; the two are filled independently.
     */
    @JsonProperty("survey")
    private int survey;
    @JsonProperty("register_link")
    private String register_link;
    @JsonProperty("register_text")
    private String register_text;
    @JsonProperty("cme_credits")
    private String cme_credits;
    @JsonProperty("se_hours")
    private String se_hours;
    @JsonProperty("re_activate_status")
    private String re_activate_status;
    @JsonProperty("order")
    private String order;
    @JsonProperty("status")
    private String status;
    @JsonProperty("created")
    private String created;
    @JsonProperty("modified")
    private String modified;
    @JsonProperty("checkin_point_codes")
    private String checkinPointCodes;
    @JsonProperty("checkin_point_values")
    private String checkinPointValues;
    @JsonProperty("point_codes")
    private String pointCodes;
    @JsonProperty("point_values")
    private String point_values;
    @JsonProperty("st_date")
    private String st_date;
    @JsonProperty("et_date")
    private String et_date;
    @JsonProperty("st_time")
    private String st_time;
    @JsonProperty("et_time")
    private String et_time;
    @JsonProperty("my_agenda")
    private String my_agenda;
    @JsonProperty("is_enterCode")
    private String is_enterCode;
    @JsonProperty("is_survey")
    private String is_survey;
    /**
     * The Java name isEnterCheckInCode maps to the key is_enter_check_in_code. It is a separate
     * value from is_enterCode.
     */
    @JsonProperty("is_enter_check_in_code")
    private String isEnterCheckInCode;
    /**
     * The attendee images, name, company and count are single Strings as sent, and no splitting
     * into separate attendees happens here.
     */
    @JsonProperty("attendees_images")
    private String attendees_images;
    /**
     * The key is singular (attendee_companyName) while the field name is plural, so Gson caches it
     * as attendees_companyName. The same holds for attendee_name just below.
     */
    @JsonProperty("attendee_companyName")
    private String attendees_companyName;
    @JsonProperty("attendee_name")
    private String attendees_name;
    @JsonProperty("attendees_count")
    private String attendees_count;
    @JsonProperty("point_title")
    private String point_title;
    @JsonProperty("point_description")
    private String point_description;
    @JsonProperty("survey_title")
    private String survey_title;
    @JsonProperty("survey_url")
    private String survey_url;
    @JsonProperty("survey_instruction")
    private String survey_instruction;
    @JsonProperty("survey_questions")
    private String survey_questions;
    @JsonProperty("checkin_point_title")
    private String checkinPointTitle;
    @JsonProperty("checkin_point_description")
    private String checkinPointDescription;
    /**
     * Starts empty, but a JSON null passed to setUserAgendaData replaces it with null, so the
     * empty default covers only a missing key.
     */
    @JsonProperty("userAgendaData")
    private List<UserAgendaData> userAgendaData = new ArrayList<>();
    /**
     * The same default rule applies here: a missing register_links key leaves the list empty, and
     * an explicit null through the setter leaves it null.
     */
    @JsonProperty("register_links")
    private List<RegisterLinks> registerLinks = new ArrayList<>();
    @JsonProperty("agenda_documents")
    private List<AgendaDocuments> agendaDocuments = new ArrayList<>();
    /**
     * Has only a getter, but the getter and the private field both carry the survey_data_questions
     * key, so Jackson can still fill it.
     */
    @JsonProperty("survey_data_questions")
    private List<SurveyDataQuestions> surveydataQuestions = new ArrayList<>();

    /**
     * Jackson pairs this getter with setId through the shared key id, so renaming either method
     * keeps the mapping as long as the annotation stays.
     */
    @JsonProperty("id")
    public int getId() {
        return id;
    }

    /**
     * The public setters let code fill an instance one key at a time, and each setter stores its
     * argument unchanged.
     */
    @JsonProperty("id")
    public void setId(int id) {
        this.id = id;
    }

    /**
     * This is the only writer of userId; no getter in this class reads it back.
     */
    @JsonProperty("user_id")
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns 0 when the reply had no event_id.
     */
    @JsonProperty("event_id")
    public int getEvent_id() {
        return event_id;
    }

    @JsonProperty("event_id")
    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    @JsonProperty("cme_certificate_id")
    public void setCme_certificate_id(int cme_certificate_id) {
        this.cme_certificate_id = cme_certificate_id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("sub_title")
    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    /**
     * Returns the start_date text as received, or null if the key was absent; no format check is
     * done.
     */
    @JsonProperty("start_date")
    public String getStartDate() {
        return startDate;
    }

    @JsonProperty("start_date")
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @JsonProperty("end_date")
    public String getEndDate() {
        return endDate;
    }

    @JsonProperty("end_date")
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("org_name")
    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    @JsonProperty("org_img")
    public void setOrg_img(String org_img) {
        this.org_img = org_img;
    }

    @JsonProperty("sponsor_name")
    public String getSponsor_name() {
        return sponsor_name;
    }

    @JsonProperty("sponsor_name")
    public void setSponsor_name(String sponsor_name) {
        this.sponsor_name = sponsor_name;
    }

    /**
     * Returns the key's value as given, with no image path prefix added; the same holds for
     * getHeader_img.
     */
    @JsonProperty("sponsor_img")
    public String getSponsor_img() {
        return sponsor_img;
    }

    @JsonProperty("sponsor_img")
    public void setSponsor_img(String sponsor_img) {
        this.sponsor_img = sponsor_img;
    }

    @JsonProperty("speaker_id")
    public String getSpeaker_id() {
        return speaker_id;
    }

    @JsonProperty("speaker_id")
    public void setSpeaker_id(String speaker_id) {
        this.speaker_id = speaker_id;
    }

    @JsonProperty("track_id")
    public void setTrack_id(String track_id) {
        this.track_id = track_id;
    }

    @JsonProperty("location_name")
    public String getLocation_name() {
        return location_name;
    }

    @JsonProperty("location_name")
    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    @JsonProperty("header_img")
    public String getHeader_img() {
        return header_img;
    }

    @JsonProperty("header_img")
    public void setHeader_img(String header_img) {
        this.header_img = header_img;
    }

    /**
     * Returns 0 when point was absent or null, the same value as a real zero-point session.
     */
    @JsonProperty("point")
    public int getPoint() {
        return point;
    }

    @JsonProperty("point")
    public void setPoint(int point) {
        this.point = point;
    }

    /**
     * Read from checkin_point, which is separate from point; this class never combines the two.
     */
    @JsonProperty("checkin_point")
    public int getCheckinPoint() {
        return checkinPoint;
    }

    @JsonProperty("checkin_point")
    public void setCheckinPoint(int checkinPoint) {
        this.checkinPoint = checkinPoint;
    }

    @JsonProperty("point_type")
    public String getPointType() {
        return pointType;
    }

    @JsonProperty("point_type")
    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    /**
     * Returns the raw int from survey; nothing here links it to is_survey or survey_url.
     */
    @JsonProperty("survey")
    public int getSurvey() {
        return survey;
    }

    @JsonProperty("survey")
    public void setSurvey(int survey) {
        this.survey = survey;
    }

    /**
     * register_link and register_text are single Strings, held apart from the registerLinks list.
     */
    @JsonProperty("register_link")
    public void setRegister_link(String register_link) {
        this.register_link = register_link;
    }

    @JsonProperty("register_text")
    public void setRegister_text(String register_text) {
        this.register_text = register_text;
    }

    @JsonProperty("cme_credits")
    public void setCme_credits(String cme_credits) {
        this.cme_credits = cme_credits;
    }

    @JsonProperty("se_hours")
    public String getSe_hours() {
        return se_hours;
    }

    @JsonProperty("se_hours")
    public void setSe_hours(String se_hours) {
        this.se_hours = se_hours;
    }

    @JsonProperty("re_activate_status")
    public void setRe_activate_status(String re_activate_status) {
        this.re_activate_status = re_activate_status;
    }

    @JsonProperty("order")
    public void setOrder(String order) {
        this.order = order;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the created text as received; modified can only be set in this class.
     */
    @JsonProperty("created")
    public String getCreated() {
        return created;
    }

    @JsonProperty("created")
    public void setCreated(String created) {
        this.created = created;
    }

    @JsonProperty("modified")
    public void setModified(String modified) {
        this.modified = modified;
    }

    @JsonProperty("checkin_point_codes")
    public void setCheckinPointCodes(String checkinPointCodes) {
        this.checkinPointCodes = checkinPointCodes;
    }

    @JsonProperty("checkin_point_values")
    public void setCheckinPointValues(String checkinPointValues) {
        this.checkinPointValues = checkinPointValues;
    }

    /**
     * Returns the point_codes text whole, with no splitting done here.
     */
    @JsonProperty("point_codes")
    public String getPointCodes() {
        return pointCodes;
    }

    @JsonProperty("point_codes")
    public void setPointCodes(String pointCodes) {
        this.pointCodes = pointCodes;
    }

    @JsonProperty("point_values")
    public void setPoint_values(String point_values) {
        this.point_values = point_values;
    }

    @JsonProperty("st_date")
    public String getSt_date() {
        return st_date;
    }

    @JsonProperty("st_date")
    public void setSt_date(String st_date) {
        this.st_date = st_date;
    }

    @JsonProperty("et_date")
    public void setEt_date(String et_date) {
        this.et_date = et_date;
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
     * Returns the raw my_agenda String. setMy_agenda changes only this object and any copy cached
     * from it afterwards.
     */
    @JsonProperty("my_agenda")
    public String getMy_agenda() {
        return my_agenda;
    }

    @JsonProperty("my_agenda")
    public void setMy_agenda(String my_agenda) {
        this.my_agenda = my_agenda;
    }

    /**
     * is_enterCode and is_enter_check_in_code are separate keys, each with its own getter.
     */
    @JsonProperty("is_enterCode")
    public String getIs_enterCode() {
        return is_enterCode;
    }

    @JsonProperty("is_enterCode")
    public void setIs_enterCode(String is_enterCode) {
        this.is_enterCode = is_enterCode;
    }

    @JsonProperty("is_survey")
    public String getIs_survey() {
        return is_survey;
    }

    @JsonProperty("is_survey")
    public void setIs_survey(String is_survey) {
        this.is_survey = is_survey;
    }

    @JsonProperty("is_enter_check_in_code")
    public String getIsEnterCheckInCode() {
        return isEnterCheckInCode;
    }

    @JsonProperty("is_enter_check_in_code")
    public void setIsEnterCheckInCode(String isEnterCheckInCode) {
        this.isEnterCheckInCode = isEnterCheckInCode;
    }

    @JsonProperty("attendees_images")
    public String getAttendees_images() {
        return attendees_images;
    }

    @JsonProperty("attendees_images")
    public void setAttendees_images(String attendees_images) {
        this.attendees_images = attendees_images;
    }

    /**
     * Reads the key attendee_companyName, not attendees_companyName.
     */
    @JsonProperty("attendee_companyName")
    public String getAttendees_companyName() {
        return attendees_companyName;
    }

    @JsonProperty("attendee_companyName")
    public void setAttendees_companyName(String attendees_companyName) {
        this.attendees_companyName = attendees_companyName;
    }

    @JsonProperty("attendee_name")
    public String getAttendees_name() {
        return attendees_name;
    }

    @JsonProperty("attendee_name")
    public void setAttendees_name(String attendees_name) {
        this.attendees_name = attendees_name;
    }

    @JsonProperty("attendees_count")
    public void setAttendees_count(String attendees_count) {
        this.attendees_count = attendees_count;
    }

    @JsonProperty("point_title")
    public String getPoint_title() {
        return point_title;
    }

    @JsonProperty("point_title")
    public void setPoint_title(String point_title) {
        this.point_title = point_title;
    }

    @JsonProperty("point_description")
    public String getPoint_description() {
        return point_description;
    }

    @JsonProperty("point_description")
    public void setPoint_description(String point_description) {
        this.point_description = point_description;
    }

    @JsonProperty("survey_title")
    public String getSurvey_title() {
        return survey_title;
    }

    @JsonProperty("survey_title")
    public void setSurvey_title(String survey_title) {
        this.survey_title = survey_title;
    }

    /**
     * Returns the URL text exactly as received; it is neither checked nor parsed.
     */
    @JsonProperty("survey_url")
    public String getSurvey_url() {
        return survey_url;
    }

    @JsonProperty("survey_url")
    public void setSurvey_url(String survey_url) {
        this.survey_url = survey_url;
    }

    @JsonProperty("survey_instruction")
    public void setSurvey_instruction(String survey_instruction) {
        this.survey_instruction = survey_instruction;
    }

    /**
     * The String key survey_questions is separate from the survey_data_questions list.
     */
    @JsonProperty("survey_questions")
    public String getSurvey_questions() {
        return survey_questions;
    }

    @JsonProperty("survey_questions")
    public void setSurvey_questions(String survey_questions) {
        this.survey_questions = survey_questions;
    }

    @JsonProperty("checkin_point_title")
    public String getCheckinPointTitle() {
        return checkinPointTitle;
    }

    @JsonProperty("checkin_point_title")
    public void setCheckinPointTitle(String checkinPointTitle) {
        this.checkinPointTitle = checkinPointTitle;
    }

    @JsonProperty("checkin_point_description")
    public String getCheckinPointDescription() {
        return checkinPointDescription;
    }

    @JsonProperty("checkin_point_description")
    public void setCheckinPointDescription(String checkinPointDescription) {
        this.checkinPointDescription = checkinPointDescription;
    }

    /**
     * Replaces the list reference; passing null undoes the empty default.
     */
    @JsonProperty("userAgendaData")
    public void setUserAgendaData(List<UserAgendaData> userAgendaData) {
        this.userAgendaData = userAgendaData;
    }

    /**
     * Returns the held list itself, so a caller's changes to it change this object.
     */
    @JsonProperty("register_links")
    public List<RegisterLinks> getRegisterLinks() {
        return registerLinks;
    }

    @JsonProperty("register_links")
    public void setRegisterLinks(List<RegisterLinks> registerLinks) {
        this.registerLinks = registerLinks;
    }

    /**
     * Returns the live list, which stays empty unless agenda_documents was present or set.
     */
    @JsonProperty("agenda_documents")
    public List<AgendaDocuments> getAgendaDocuments() {
        return agendaDocuments;
    }

    @JsonProperty("agenda_documents")
    public void setAgendaDocuments(List<AgendaDocuments> agendaDocuments) {
        this.agendaDocuments = agendaDocuments;
    }

    /**
     * Returns the live list, which stays empty when the reply had no survey_data_questions.
     */
    @JsonProperty("survey_data_questions")
    public List<SurveyDataQuestions> getSurveydataQuestions() {
        return surveydataQuestions;
    }
}
