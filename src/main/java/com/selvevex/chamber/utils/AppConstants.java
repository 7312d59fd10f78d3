/*
 * Collects the app's shared values in one class: server base URLs, key strings, user-facing
 * messages, numeric event ids, feature flags, socket event names, permission arrays and request
 * codes. It also has three builders for chat socket JSON payloads. The final constants are fixed.
 * The non-final statics, such as image paths, flags and positions, are process-wide state that any
 * code can reassign at runtime, and they reset when the process restarts. CreateSendJson and
 * CreateRoomJson convert id strings to integers, so they need numeric id text.
 */
package com.selvevex.chamber.utils;

import android.Manifest;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class AppConstants {

    /**
     * Ends with a slash, so relative endpoint paths are appended directly without a leading slash.
     */
    public static final String BASE_URL = "http://backend.example:3680/";
    /**
     * Chat socket address over HTTPS with no trailing slash, unlike the REST base URLs.
     */
    public static final String BASE_URL_CHAT_SOCKET = "https://backend.example:8100";
    /**
     * Exhibitor and user chat base URLs share the same host and port.
     */
    public static final String BASE_URL_CHAT_exhibitors = "http://backend.example:8182/";
    public static final String BASE_URL_CHAT_USER = "http://backend.example:8182/";
    public static final String AppInnovators = "1137";
    public static final String EVENT_OWL_PREFERENCE = "event_owl_preference";
    public static final String IMAGE_DIRECTORY_NAME = "selveVex";
    public static final String IMAGE_DIRECTORY_NAME1 = "eventOwlpro";
    public static final String IMAGE_TYPE = "No image type found...";
    public static final String SELECT_IMAGE = "Please select image...";
    /**
     * TYPE_MSG and Image_or_note differ only by the trailing exclamation mark.
     */
    public static final String TYPE_MSG = "Please type message...";
    public static final String Image_or_note = "Please type message...!";
    public static final String NO_NAME = "No name found...";
    public static final String USER_ID = "user_id";
    public static final String USER_FULL_NAME = "user_full_name";
    public static final String USER_PROFILE_IMAGE = "user_profile_image";
    public static final String LOGIN_DETAILS = "login";
    public static final String LOGIN_IMAGE_PATH = "user_login_imagepath";
    public static final String SPEAKER_ID = "speaker_id";
    public static final String SPONSOR_ID = "sponsor_id";
    public static final String EXHIBITOR_ID = "exhibitor_id";
    /**
     * The value contains a double underscore, so lookups must use this constant rather than a
     * retyped "agenda_id".
     */
    public static final String AGENDA_ID = "agenda__id";
    public static final String FEED_ID = "feed_id";
    public static final String EXHIBITOR = "exhibitor";
    public static final String SPEAKER = "speaker";
    public static final String SPONSOR = "sponsor";
    public static final String LOGIN_STATUS = "loginStatus";
    public static final String UPDATE_PROFILE_SUCCESS = "Profile Updated Successfully";
    public static final String ADD_FEED = "Feed add successfully";
    public static final String MESSAGE_REGISTER_SUCCESS = "Registered successfully";
    public static final String MESSAGE_NETWORK_AVAILABLE = "Network Available";
    public static final String MESSAGE_NETWORK_NOT_AVAILABLE = "Network Not Available";
    public static final String MESSAGE_NETWORK_SLOW = "Poor Connection";
    public static final String ERROR_MESSAGE_EMPTY_FIRST_NAME = "Please enter first name";
    public static final String ERROR_MESSAGE_EMPTY_LAST_NAME = "Please enter last name";
    public static final String ERROR_MESSAGE_INVALID_EMAIL = "Please enter valid email";
    public static final String ERROR_MESSAGE_EMPTY_EMAIL = "Please enter email";
    public static final String ERROR_MESSAGE_EMPTY_COMPANY_NAME = "Please enter company name";
    public static final String ERROR_MESSAGE_EMPTY_TITLE_NAME = "Please enter title name";
    public static final String ERROR_MESSAGE_EMPTY_PASSWORD = "Please enter password";
    public static final String ERROR_MESSAGE_PASSWORD_MISMATCH = "Password and confirm password do not match";
    public static final String ERROR_MESSAGE_EMAIL_MISMATCH = "Email and confirm email do not match";
    /**
     * title, fname and lname are non-final, so reassigning one changes the key for every reader in
     * the process.
     */
    public static String title = "title";
    public static String fname = "fname";
    public static String lname = "lname";
    /**
     * Starts as an empty string.
     */
    public static String keyString = "";
    /**
     * These image path prefixes are null until assigned; string concatenation with null yields the
     * text "null", so IMAGE_PATH + "a.jpg" gives "nulla.jpg" if it is read before being set.
     */
    public static String IMAGE_PATH;
    public static String SPEAKER_IMAGE_PATH;
    public static String SPONSOR_IMAGE_PATH;
    public static String Exhibitor_IMAGE_PATH;
    public static String Sspeaker_IMAGE_PATH;
    public static String Attendee_IMAGE_PATH;
    public static String Attendees_IMAGE_PATH;
    public static String Agendadetail_IMAGE_PATH;
    public static String Speaker_detail_IMAGE_PATH;
    public static String Agenda_detail_IMAGE_PATH;
    public static String Agenda_detail_Attendee_IMAGE_PATH;
    public static String PROFILE_Attendees_IMAGE_PATH;
    public static String Exhibitor_detail_IMAGE_PATH;
    public static String Event_Image_Path;
    public static String Event_resource_Path;
    public static String Regular_Event_Image_Path;
    public static String ImgPath = "ImgPath";
    public static String UserimgPath_Path;
    public static String AdimgPath_Path;
    public static String FeedimgPath_Path;
    public static String FeedCommentimage_Path;
    public static String Event_Detail = "Event_Detail";
    public static String EXTRA_INFO = "EXTRA_INFO";
    public static String EventStartdate = "EventStartdate";
    public static String EventEnddate = "EventEnddate";
    public static String User_Login_CompanyName = "User_Login_CompanyName";
    /**
     * Map-related paths start as empty strings rather than null, so concatenation before
     * assignment yields just the appended part.
     */
    public static String map_file = "";
    public static String exhibitorMapimgPath = "";
    public static String floorMapimgPath = "";
    public static String LEADERBOARD_IMAGE_PATH;
    public static String LeaderboardimgPath;
    public static String ld_spncr_image_pic = "";
    public static String Content_url = "Content_url";
    public static String Content_title = "Content_title";
    public static String exhibitorMap = "";
    public static String floorMap = "";
    public static String survey_link = "";
    public static String User_Login_Email = "User_Login_Email";
    /**
     * Primitive ints default to 0 until assigned.
     */
    public static int FeedFrequency;
    public static int position;
    public static int userfeedposition;



    /**
     * Feature flags are boxed Integers starting at 1; compare them with equals or intValue,
     * because == between two Integer objects compares references outside the cached range of -128
     * to 127.
     */
    public static Integer is_exhibitor = 1;
    public static Integer is_speaker = 1;
    public static Integer is_map = 1;
    public static Integer is_sponsors = 1;
    public static Integer is_chat = 1;
    public static Integer is_survey = 1;
    public static Integer is_exhibitorMap = 1;
    /**
     * Final String "0"; callers compare it as text, not as a number.
     */
    public static final String allowChate = "0";



    public static final String LEADERBOARD_REFRESH = "leaderboard_refresh";
    /**
     * Event ids are kept as Strings, so they must be compared with equals against other id
     * strings, not as integers.
     */
    public static final String Chamber = "303";
    public static final String Sterling = "10008";
    public static final String Gulf = "2086";
    public static final String Event_owl = "3092";
    public static final String AASPA = "1146";
    public static final String FHCA = "1513";
    public static final String FBA = "11748";
    public static final String CareerFair = "17431";
    public static final String CareerSource = "22541";
    public static final String Tuckercenter = "22418";
    public static final String ItemWierd = "19444";
    public static final String FEDC = "23205";
    public static final String FRMA = "23185";
    public static final String HCAF = "17313";
    /**
     * Fixed absolute links, independent of BASE_URL.
     */
    public static final String CareerSurvey="https://vendor.example/customer/surveys";
    public static final String CareerMAp="http://backend.example/uploads/maps/Customer_Map.JPG";


    public static final String IS_CONNECTION_SLOW = "isConnectionSlow";
    public static final String Speaker_Detail = "speaker_detail";
    public static final String Agenda_Detail = "agenda_detail";
    public static final String Exhibitor_Detail = "exhibitor_detail";
    public static final String Agenda_Points = "points";
    public static final String Agenda_Survey = "survey";
    public static final String Agenda_Time = "agenda_time";
    public static final String Message_Detail = "user_message";
    /**
     * The gallery and camera codes differ, so a result callback can tell which picker returned.
     */
    public static final int GALLERY_IMAGE_REQUEST = 2002;
    public static final int CAMERA_IMAGE_REQUEST = 2001;
    public static final String LOCAL_NETWORK_RECEIVER = "localNetwokReceiver";
    public static final String IS_CONNECTION_AVAILABLE = "isConnectionAvailable";
    /**
     * Permission request codes 12, 13, 14 and 20 are distinct, so each permission result can be
     * routed to its request.
     */
    public static final int PERMISSIONS_REQUEST_CAMERA = 12;
    public static final int PERMISSIONS_REQUEST_STORAGE = 13;
    public static final int PERMISSIONS_REQUEST_DOWNLOAD_STORAGE = 14;
    public static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL = 20;
    /**
     * Socket event names and payload keys: the value must match the server's name exactly,
     * including the spelling "m_conntected". These are non-final, so reassignment changes the name
     * for every listener registered afterward.
     */
    public static String m_conntected = "m_conntected";
    /**
     * SocketIO registers a listener under this name and under m_userTabTotalChatCount.
     */
    public static String onlineUser = "onlineUser";
    public static String m_userTabTotalChatCount = "m_userTabTotalChatCount";
    public static String m_exhibitorTabTotalChatCount = "m_exhibitorTabTotalChatCount";
    public static String m_createroom = "m_createroom";
    public static String m_updateUser = "m_updateUser";
    public static String room_id = "room_id";
    public static String room = "room";
    public static String chatRoom = "chatRoom";
    public static String Chats = "Chats";
    public static String message = "message";
    public static String type = "type";
    public static String media_name = "media_name";
    public static String media_org_name = "media_org_name";
    public static String msg_type = "msg_type";
    public static String access_key = "access_key";
    public static String adduser = "adduser";
    public static String joinRoom = "joinRoom";
    public static String image = "image";
    public static String text = "text";
    public static String thumb_path = "thumb_path";
    public static String updateUserChat = "updateUserChat";
    public static String from_user_id = "from_user_id";
    public static String to_user_id = "to_user_id";
    public static String sendToUserChat = "sendToUserChat";
    public static final String P_ID = "pId";
    public static final String E_ID = "eId";
    public static final String S_ID = "sId";
    public static final String EARN_POINT = "earn_point";
    /**
     * Permission arrays are public, static and non-final, so both the reference and the elements
     * can be changed by any caller.
     */
    public static String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA,
    };
    public static String[] PERMISSIONS_WRITE_EXTERNAL = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * Requests camera together with write and read storage in one prompt.
     */
    public static String[] PERMISSIONS_WRITE_CAMERA_EXTERNAL = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * PERMISSIONS_STORAGE and PERMISSIONS_DOWNLOAD_STORAGE hold the same three permissions in the
     * same order.
     */
    public static String[] PERMISSIONS_STORAGE = {

            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MANAGE_DOCUMENTS
    };
    public static String[] PERMISSIONS_DOWNLOAD_STORAGE = {

            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MANAGE_DOCUMENTS
    };

    /**
     * Builds {"user_id": user_id, "event_id": evt_id} with both values left as the given strings.
     * The keys are non-null literals, so put does not throw here and the catch is not reached in
     * practice.
     */
    public static JSONObject CreateJsonForChatEvent(String user_id, String evt_id) {
        JSONObject json = new JSONObject();
        try {
            json.put("user_id", user_id);
            json.put("event_id", evt_id);

            Log.e("CreateJsonForChatEvent", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Builds the outgoing chat message payload. The four id strings (event_id, to_user_id,
     * from_user_id and room_id) are parsed to ints, and the other fields are copied as given.
     */
    public static JSONObject CreateSendJson(String access_key, String room_id, String to_user_id, String to_user_username, String to_user_image, String from_user_id, String from_username, String from_user_image, String from_email, String event_id, String message, long time, String msg_type) {
        JSONObject json = new JSONObject();
        try {
            json.put("access_key", access_key);
            // A non-numeric or null id makes Integer.parseInt throw NumberFormatException. That is
            // not a JSONException, so it escapes the catch and reaches the caller. For example,
            // room_id "42" is stored as 42, while "" throws.
            json.put("event_id", Integer.parseInt(event_id));
            json.put("to_user_id", Integer.parseInt(to_user_id));
            json.put("to_user_username", to_user_username);
            json.put("to_user_image", to_user_image);
            json.put("from_user_id", Integer.parseInt(from_user_id));
            json.put("from_username", from_username);
            json.put("from_user_image", from_user_image);
            json.put("from_email", from_email);
            json.put("message", message);
            json.put("msg_type", msg_type);
            json.put("room_id", Integer.parseInt(room_id));

            // Stored as a long, exactly as passed.
            json.put("time", time);

            Log.e("CreateSendJson", json.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Builds the room-creation payload. It sends both camelCase and snake_case copies of several
     * fields, and the access key under both "key" and "access_key". Because the catch covers every
     * Exception, a non-numeric id is swallowed and the partly filled object is returned. For
     * example, from_user_id "abc" keeps only the fields put before "fromUserId": from_username,
     * to_user_username, toUserId, from_email, key, fromUsername and from_user_image.
     */
    public static JSONObject CreateRoomJson(String access_key, String to_user_id, String to_user_username, String to_user_image, String from_user_id, String from_username, String from_user_image, String from_email, String event_id, String company_name) {

        Log.e("from_email", from_email);
        JSONObject json = new JSONObject();
        try {
            json.put("from_username", from_username);
            json.put("to_user_username", to_user_username);
            // toUserId is parsed to an int here, and parsing fails on non-numeric text.
            json.put("toUserId", Integer.parseInt(to_user_id));
            json.put("from_email", from_email);
            json.put("key", access_key);
            json.put("fromUsername", from_username);
            json.put("from_user_image", from_user_image);
            json.put("fromUserId", Integer.parseInt(from_user_id));
            json.put("access_key", access_key);
            json.put("company_name", company_name);
            // Unlike toUserId, to_user_id is sent as the raw string, so the two keys carry the
            // same id as different JSON types.
            json.put("to_user_id", to_user_id);
            json.put("event_id", Integer.parseInt(event_id));
            // from_user_id repeats the integer already stored under fromUserId.
            json.put("from_user_id", Integer.parseInt(from_user_id));
            json.put("to_user_image", to_user_image);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
