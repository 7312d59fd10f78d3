// Stand-in for the app's REST backend: every path the app calls, answered from an in-memory state
// seeded from stubs/data/seed.json and changed by what users do. Replies use the app's envelope
// (replyCode, replyMsg, cmd) with status 200, and 401 for a wrong login. It also serves uploaded
// images (a plain placeholder for seeded ones) and the pages the app opens.
package stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class Backend {

    public static final String HOST = "http://backend.example:3680/";
    public static final String UPLOADS = HOST + "uploads/";
    public static final String PAGES = HOST + "pages/";
    public static final String CONGRATULATIONS = "Congratulations!!! Your points have been added to the leaderboard.";

    private static final ObjectMapper JSON = new ObjectMapper();

    private final JsonNode seed;
    private final List<ObjectNode> users = new ArrayList<>();
    private final Map<String, ObjectNode> sessions = new HashMap<>();
    private final Map<Integer, Set<Integer>> enrolled = new HashMap<>();
    private final Map<Integer, Set<Integer>> myAgenda = new HashMap<>();
    private final Map<String, Integer> points = new HashMap<>();
    private final Set<String> scored = new HashSet<>();
    private final Set<String> favourites = new HashSet<>();
    private final Map<String, List<ObjectNode>> notes = new HashMap<>();
    private final List<ObjectNode> feeds = new ArrayList<>();
    private final Map<Integer, Set<Integer>> likes = new HashMap<>();
    private final Map<Integer, List<ObjectNode>> comments = new HashMap<>();
    private final Set<Integer> hiddenFromChat = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId = 1000;

    public Backend(byte[] seedJson) throws IOException {
        seed = JSON.readTree(seedJson);
        for (JsonNode user : seed.get("users")) {
            users.add(((ObjectNode) user).deepCopy());
        }
        for (JsonNode feed : seed.get("feeds")) {
            ObjectNode post = ((ObjectNode) feed).deepCopy();
            post.put("feed_id", nextId++);
            feeds.add(post);
        }
    }

    // ----------------------------------------------------------------- plumbing

    static void jsonFields(byte[] body, Map<String, String> params) {
        try {
            Iterator<Map.Entry<String, JsonNode>> fields = JSON.readTree(body).fields();
            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> field = fields.next();
                params.put(field.getKey(), field.getValue().asText());
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("not JSON: " + e.getMessage());
        }
    }

    private static ObjectNode reply(String code, String message) {
        ObjectNode reply = JSON.createObjectNode();
        reply.put("replyCode", code);
        reply.put("replyMsg", message);
        reply.put("cmd", "");
        return reply;
    }

    private static StubServers.Reply json(int status, JsonNode body) {
        try {
            return new StubServers.Reply(status, "application/json", JSON.writeValueAsBytes(body));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int num(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static List<JsonNode> where(JsonNode list, String key, String value) {
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode item : list) {
            if (item.path(key).asText().equals(value)) {
                found.add(item);
            }
        }
        return found;
    }

    private static JsonNode byId(JsonNode list, String id) {
        List<JsonNode> found = where(list, "id", id);
        return found.isEmpty() ? null : found.get(0);
    }

    private static ArrayNode page(List<? extends JsonNode> items, String pageNo, int size) {
        ArrayNode page = JSON.createArrayNode();
        int from = (Math.max(num(pageNo), 1) - 1) * size;
        for (int i = from; i < Math.min(items.size(), from + size); i++) {
            page.add(items.get(i));
        }
        return page;
    }

    private String store(String prefix, byte[] image, String fileName) {
        String extension = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String name = prefix + "_" + (nextId++) + extension;
        uploads.put(name, image);
        return name;
    }

    /** Keeps an uploaded image and gives back its file name, under which /uploads serves it. */
    synchronized String storeUpload(String prefix, byte[] image) {
        return store(prefix, image, ".png");
    }

    // ----------------------------------------------------------------- users and scores

    private ObjectNode user(StubServers.Request request) {
        return sessions.get(request.get("sid"));
    }

    ObjectNode userById(int id) {
        for (ObjectNode user : users) {
            if (user.get("id").asInt() == id) {
                return user;
            }
        }
        return null;
    }

    private static String fullName(JsonNode user) {
        return user.get("fname").asText() + " " + user.get("lname").asText();
    }

    private static ObjectNode userJson(ObjectNode user) {
        ObjectNode data = JSON.createObjectNode();
        for (String key : new String[]{"id", "parent_id", "fname", "lname", "image", "company_name", "email", "title"}) {
            data.set(key, user.get(key));
        }
        return data;
    }

    private int score(int eventId, int userId) {
        return points.getOrDefault(eventId + ":" + userId, 0);
    }

    private ObjectNode award(int eventId, int userId, String what, int value) {
        if (!scored.add(eventId + ":" + userId + ":" + what)) {
            return reply("error", "You have already entered this code.");
        }
        points.merge(eventId + ":" + userId, value, Integer::sum);
        enrolled.computeIfAbsent(eventId, k -> new java.util.LinkedHashSet<>()).add(userId);
        return reply("success", CONGRATULATIONS);
    }

    private boolean done(int eventId, int userId, String what) {
        return scored.contains(eventId + ":" + userId + ":" + what);
    }

    // ----------------------------------------------------------------- routing

    public synchronized StubServers.Reply serve(StubServers.Request request) {
        String path = request.path;
        if (path.startsWith("/uploads/")) {
            byte[] image = uploads.get(path.substring("/uploads/".length()));
            if (image == null && path.endsWith(".pdf")) {
                return new StubServers.Reply(200, "application/pdf", pdf(path.substring("/uploads/".length())));
            }
            return new StubServers.Reply(200, "image/png", image != null ? image : placeholder(path));
        }
        if (path.startsWith("/pages/")) {
            return page(path.substring("/pages/".length()));
        }
        switch (path) {
            case "/login":
                return login(request);
            case "/sign_up_new":
                return json(200, signUp(request));
            case "/forgot_password":
                return json(200, forgotPassword(request));
        }
        ObjectNode user = user(request);
        if (user == null && !path.equals("/users-list") && !path.equals("/exhibitors-list")) {
            return json(403, reply("error", "Session Is Expired"));
        }
        ObjectNode body;
        switch (path) {
            case "/edit_profile": body = editProfile(request, user); break;
            case "/chat_visibile": body = chatVisibility(request, user); break;
            case "/user_events": body = userEvents(request, user); break;
            case "/regular_events": body = regularEvents(request); break;
            case "/resources": body = resources(request); break;
            case "/enroll_user_event": body = enroll(request, user); break;
            case "/agenda_latest": body = agendaLatest(request, user); break;
            case "/agendas_new": body = agendasNew(request, user); break;
            case "/agendas": body = agendaList(request, user, false); break;
            case "/my_agenda": body = agendaList(request, user, true); break;
            case "/add_to_my_agenda": body = myAgenda(request, user, true); break;
            case "/remove_to_my_agenda": body = myAgenda(request, user, false); break;
            case "/agenda_detail": body = agendaDetail(request, user); break;
            case "/agenda_speaker_list": body = agendaSpeakers(request); break;
            case "/save_answers": body = saveAnswers(request, user); break;
            case "/save_answer_survey": body = saveSurvey(request, user); break;
            case "/exhibitor_new": body = exhibitors(request, user); break;
            case "/exhibitor_detail": body = exhibitorDetail(request, user); break;
            case "/add_faveroit": body = favourite(request, user); break;
            case "/speaker_new": body = speakers(request); break;
            case "/speaker_detail": body = speakerDetail(request, user); break;
            case "/sponsor_new":
            case "/sponsors": body = sponsors(request); break;
            case "/sponsor_detail": body = sponsorDetail(request, user); break;
            case "/leaderboard": body = leaderboard(request, user); break;
            case "/push_notification_lists": body = notifications(request); break;
            case "/notes": body = notes(request, user); break;
            case "/add_note": body = addNote(request, user); break;
            case "/feeds": body = feeds(request, user, null); break;
            case "/user_feeds": body = feeds(request, user, request.get("user_id")); break;
            case "/feed_likes": body = like(request, user); break;
            case "/add_feed": body = addFeed(request, user); break;
            case "/delete_feed": body = deleteFeed(request, user); break;
            case "/get_feed_comments": body = comments(request); break;
            case "/feed_comments": body = addComment(request, user); break;
            case "/users-list": body = chatUsers(request); break;
            case "/exhibitors-list": body = chatExhibitors(request); break;
            default:
                return json(404, reply("error", "Data Not Found"));
        }
        return json(200, body);
    }

    // ----------------------------------------------------------------- account

    private StubServers.Reply login(StubServers.Request request) {
        for (ObjectNode user : users) {
            if (user.get("email").asText().equalsIgnoreCase(request.get("email").trim())
                    && user.get("parent_id").asText().equals(request.get("pid"))) {
                if (!user.get("password").asText().equals(request.get("password"))) {
                    break;
                }
                return json(200, session(user, "Login successful"));
            }
        }
        return json(401, reply("error", "Invalid Username or Password"));
    }

    private ObjectNode session(ObjectNode user, String message) {
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, user);
        ObjectNode reply = reply("success", message);
        reply.put("sid", sid);
        reply.put("imgPath", UPLOADS);
        reply.set("data", userJson(user));
        return reply;
    }

    private ObjectNode signUp(StubServers.Request request) {
        for (String field : new String[]{"fname", "lname", "email", "password", "parent_id"}) {
            if (request.get(field).trim().isEmpty()) {
                ObjectNode reply = reply("error", "Missing " + field);
                reply.put("data", "Please enter " + field);
                return reply;
            }
        }
        for (ObjectNode user : users) {
            if (user.get("email").asText().equalsIgnoreCase(request.get("email").trim())) {
                ObjectNode reply = reply("error", "Email already registered");
                reply.put("data", "This email is already registered");
                return reply;
            }
        }
        ObjectNode user = JSON.createObjectNode();
        user.put("id", nextId++);
        user.put("parent_id", num(request.get("parent_id")));
        for (String field : new String[]{"fname", "lname", "company_name", "title", "password", "question1", "question2"}) {
            user.put(field, request.get(field));
        }
        user.put("email", request.get("email").trim());
        byte[] image = request.files.get("image");
        user.put("image", image != null ? store("user", image, request.fileNames.get("image")) : "");
        users.add(user);
        return session(user, "Registered successfully");
    }

    private ObjectNode forgotPassword(StubServers.Request request) {
        for (ObjectNode user : users) {
            if (user.get("email").asText().equalsIgnoreCase(request.get("email").trim())) {
                return reply("success", "A link to reset your password has been sent to " + request.get("email").trim());
            }
        }
        return reply("error", "No account was found for " + request.get("email").trim());
    }

    private ObjectNode editProfile(StubServers.Request request, ObjectNode user) {
        for (String field : new String[]{"fname", "lname", "company_name"}) {
            if (request.params.containsKey(field)) {
                user.put(field, request.get(field));
            }
        }
        byte[] image = request.files.get("image");
        if (image != null) {
            user.put("image", store("user", image, request.fileNames.get("image")));
        }
        ObjectNode reply = reply("success", "Profile updated");
        reply.put("imgPath", UPLOADS);
        reply.set("data", JSON.createArrayNode().add(userJson(user)));
        return reply;
    }

    private ObjectNode chatVisibility(StubServers.Request request, ObjectNode user) {
        // The app sends "0" to show the user in chat and "1" to hide them.
        if (request.get("chat_status").equals("1")) {
            hiddenFromChat.add(user.get("id").asInt());
            return reply("success", "You are now hidden from chat");
        }
        hiddenFromChat.remove(user.get("id").asInt());
        return reply("success", "You are now visible in chat");
    }

    // ----------------------------------------------------------------- events

    private ObjectNode eventJson(JsonNode event, ObjectNode user) {
        ObjectNode info = ((ObjectNode) event).deepCopy();
        for (String page : new String[]{"map_file", "survey_link"}) {
            if (!info.path(page).asText().isEmpty()) {
                info.put(page, PAGES + info.get(page).asText());
            }
        }
        info.put("is_chat_visibile", hiddenFromChat.contains(user.get("id").asInt()) ? "0" : "1");
        return info;
    }

    private ObjectNode userEvents(StubServers.Request request, ObjectNode user) {
        ArrayNode groups = JSON.createArrayNode();
        groups.add(JSON.createArrayNode());
        groups.add(JSON.createArrayNode());
        for (JsonNode event : where(seed.get("events"), "parent_id", request.get("pid"))) {
            ((ArrayNode) groups.get(event.get("group").asInt())).add(eventJson(event, user));
        }
        ObjectNode reply = reply("success", "");
        reply.put("EventimgPath", UPLOADS);
        reply.put("LeaderboardimgPath", UPLOADS);
        reply.put("FloorMapimgPath", PAGES);
        reply.put("ExhibitorMapimgPath", PAGES);
        reply.put("global_noty_count", String.valueOf(notificationList(request.get("pid"), "global", "0").size()));
        reply.set("subuser", seed.get("event_maps"));
        reply.set("data", groups);
        return reply;
    }

    private ObjectNode regularEvents(StubServers.Request request) {
        ArrayNode events = JSON.createArrayNode();
        events.addAll(where(seed.get("regular_events"), "parent_id", request.get("pid")));
        ObjectNode reply = reply("success", "");
        reply.put("EventimgPath", UPLOADS);
        reply.set("data", events);
        return reply;
    }

    private ObjectNode resources(StubServers.Request request) {
        ArrayNode list = JSON.createArrayNode();
        for (JsonNode resource : where(seed.get("resources"), "parent_id", request.get("pid"))) {
            ObjectNode item = ((ObjectNode) resource).deepCopy();
            item.put("content_url", PAGES + item.get("content_url").asText());
            list.add(item);
        }
        ObjectNode reply = reply("success", "");
        reply.put("EventimgPath", UPLOADS);
        reply.set("data", list);
        return reply;
    }

    private JsonNode event(String id) {
        JsonNode event = byId(seed.get("events"), id);
        return event != null ? event : byId(seed.get("regular_events"), id);
    }

    private ObjectNode enroll(StubServers.Request request, ObjectNode user) {
        JsonNode event = event(request.get("eid"));
        if (event == null) {
            return reply("error", "This event does not exist");
        }
        enrolled.computeIfAbsent(event.get("id").asInt(), k -> new java.util.LinkedHashSet<>()).add(user.get("id").asInt());
        ObjectNode reply = reply("success", "Enrolled");
        reply.put("is_enable", event.get("is_enable").asInt());
        reply.put("spImagePath", UPLOADS);
        reply.put("imgPath", UPLOADS);
        reply.put("sponsor_img", event.get("sponsor_img").asText());
        reply.put("qrCodeImage", event.get("qrCodeImage").asText());
        reply.set("eventInfo", eventJson(event, user));
        return reply;
    }

    // ----------------------------------------------------------------- agenda

    private ObjectNode sessionJson(JsonNode session, ObjectNode user) {
        int uid = user.get("id").asInt();
        int eid = session.get("event_id").asInt();
        int id = session.get("id").asInt();
        ObjectNode row = JSON.createObjectNode();
        for (String key : new String[]{"id", "event_id", "name", "sub_title", "description", "location_name", "header_img",
                "sponsor_name", "sponsor_img", "speaker_id", "track_id", "start_date", "end_date", "st_date", "et_date",
                "st_time", "et_time", "point", "checkin_point", "point_type", "point_codes", "checkin_point_codes",
                "point_title", "point_description", "checkin_point_title", "checkin_point_description", "survey",
                "survey_title", "survey_instruction", "survey_questions", "survey_data_questions", "agenda_documents"}) {
            row.set(key, session.get(key));
        }
        row.put("user_id", uid);
        row.put("cme_certificate_id", "");
        for (String key : new String[]{"org_name", "org_img", "register_link", "register_text", "cme_credits", "se_hours",
                "re_activate_status", "order", "checkin_point_values", "point_values", "created", "modified"}) {
            row.put(key, "");
        }
        row.put("status", "1");
        row.put("survey_url", session.get("survey_url").asText().isEmpty() ? "" : PAGES + session.get("survey_url").asText());
        ArrayNode links = JSON.createArrayNode();
        for (JsonNode link : session.get("register_links")) {
            links.add(((ObjectNode) link).deepCopy().put("register_link", PAGES + link.get("register_link").asText()));
        }
        row.set("register_links", links);
        row.put("my_agenda", myAgenda.getOrDefault(uid, Set.of()).contains(id) ? "1" : "0");
        row.put("is_enterCode", done(eid, uid, "agenda:" + id + ":checkout") ? "1" : "0");
        row.put("is_enter_check_in_code", done(eid, uid, "agenda:" + id + ":checkin") ? "1" : "0");
        row.put("is_survey", done(eid, uid, "survey:" + session.get("survey").asInt()) ? "1" : "0");
        List<String> images = new ArrayList<>(), names = new ArrayList<>(), companies = new ArrayList<>();
        ArrayNode attendees = JSON.createArrayNode();
        for (Map.Entry<Integer, Set<Integer>> entry : myAgenda.entrySet()) {
            if (entry.getValue().contains(id)) {
                ObjectNode attendee = userById(entry.getKey());
                images.add(attendee.get("image").asText());
                names.add(fullName(attendee));
                companies.add(attendee.get("company_name").asText());
                attendees.add(JSON.createObjectNode().put("id", attendee.get("id").asText()).put("name", fullName(attendee))
                        .put("company_name", attendee.get("company_name").asText()).put("image", attendee.get("image").asText()));
            }
        }
        row.put("attendees_images", String.join(",", images));
        row.put("attendee_name", String.join(",", names));
        row.put("attendee_companyName", String.join(",", companies));
        row.put("attendees_count", String.valueOf(images.size()));
        row.set("userAgendaData", attendees);
        return row;
    }

    private List<JsonNode> sessionsOf(String eventId) {
        return where(seed.get("sessions"), "event_id", eventId);
    }

    private ArrayNode tracks(String eventId) {
        ArrayNode tracks = JSON.createArrayNode();
        for (JsonNode track : where(seed.get("tracks"), "event_id", eventId)) {
            tracks.add(JSON.createObjectNode().put("id", track.get("id").asInt()).put("name", track.get("name").asText()));
        }
        return tracks;
    }

    private ObjectNode agendaReply(String eventId) {
        ObjectNode reply = reply("success", "");
        reply.put("imgPath", UPLOADS);
        reply.put("attendeeImgPath", UPLOADS);
        reply.put("keys", "");
        reply.set("tracks", tracks(eventId));
        return reply;
    }

    private ObjectNode agendaLatest(StubServers.Request request, ObjectNode user) {
        ArrayNode rows = JSON.createArrayNode();
        for (JsonNode session : sessionsOf(request.get("eid"))) {
            if (session.get("st_date").asText().equals(request.get("filter_date"))) {
                rows.add(sessionJson(session, user));
            }
        }
        ObjectNode reply = agendaReply(request.get("eid"));
        reply.set("data", rows);
        return reply;
    }

    private ObjectNode agendasNew(StubServers.Request request, ObjectNode user) {
        ArrayNode rows = JSON.createArrayNode();
        for (JsonNode session : sessionsOf(request.get("eid"))) {
            boolean onDay = request.get("filter_date").isEmpty() || session.get("st_date").asText().equals(request.get("filter_date"));
            boolean onTrack = request.get("track_id").isEmpty() || session.get("track_id").asText().equals(request.get("track_id"));
            if (onDay && onTrack) {
                rows.add(sessionJson(session, user));
            }
        }
        ObjectNode reply = agendaReply(request.get("eid"));
        reply.set("data", JSON.createObjectNode().set(request.get("filter_date"), rows));
        return reply;
    }

    private ObjectNode agendaList(StubServers.Request request, ObjectNode user, boolean mine) {
        Set<Integer> chosen = myAgenda.getOrDefault(user.get("id").asInt(), Set.of());
        ArrayNode rows = JSON.createArrayNode();
        for (JsonNode session : sessionsOf(request.get("eid"))) {
            if (!mine || chosen.contains(session.get("id").asInt())) {
                rows.add(sessionJson(session, user));
            }
        }
        ObjectNode reply = agendaReply(request.get("eid"));
        reply.set("data", rows);
        return reply;
    }

    private ObjectNode myAgenda(StubServers.Request request, ObjectNode user, boolean add) {
        if (byId(seed.get("sessions"), request.get("agid")) == null) {
            return reply("error", "Session not found");
        }
        Set<Integer> chosen = myAgenda.computeIfAbsent(user.get("id").asInt(), k -> new HashSet<>());
        if (add) {
            chosen.add(num(request.get("agid")));
            return reply("success", "Added to My Agenda");
        }
        chosen.remove(num(request.get("agid")));
        return reply("success", "Removed from My Agenda");
    }

    private ObjectNode agendaDetail(StubServers.Request request, ObjectNode user) {
        JsonNode session = byId(seed.get("sessions"), request.get("aid"));
        ObjectNode reply = agendaReply(request.get("eid"));
        reply.set("data", session == null ? JSON.createArrayNode() : JSON.createArrayNode().add(sessionJson(session, user)));
        return reply;
    }

    private ObjectNode agendaSpeakers(StubServers.Request request) {
        ArrayNode list = JSON.createArrayNode();
        for (String id : request.get("spkeaker_ids").split(",")) {
            JsonNode speaker = byId(seed.get("speakers"), id.trim());
            if (speaker != null) {
                list.add(speaker);
            }
        }
        ObjectNode reply = reply("success", "");
        reply.put("imgPath", UPLOADS);
        reply.set("data", list);
        return reply;
    }

    // ----------------------------------------------------------------- codes and surveys

    private ObjectNode saveAnswers(StubServers.Request request, ObjectNode user) {
        int uid = user.get("id").asInt();
        int eid = num(request.get("eid"));
        String code = request.get("code").trim();
        switch (request.get("type")) {
            case "1": {
                JsonNode exhibitor = byId(seed.get("exhibitors"), request.get("exhibitor_id"));
                if (exhibitor == null || exhibitor.get("code").asText().isEmpty() || !exhibitor.get("code").asText().equalsIgnoreCase(code)) {
                    return reply("error", "Invalid code");
                }
                return award(eid, uid, "exhibitor:" + exhibitor.get("id").asInt(), exhibitor.get("point").asInt());
            }
            case "3": {
                JsonNode session = byId(seed.get("sessions"), request.get("agenda_id"));
                boolean checkin = request.get("agenda_code_type").equals("checkin");
                String expected = session == null ? "" : session.get(checkin ? "checkin_point_codes" : "point_codes").asText();
                if (expected.isEmpty() || !expected.equalsIgnoreCase(code)) {
                    return reply("error", "Invalid code");
                }
                if (!checkin && session.get("point_type").asText().equals("double") && !done(eid, uid, "agenda:" + session.get("id").asInt() + ":checkin")) {
                    return reply("error", "Please check in first");
                }
                return award(eid, uid, "agenda:" + session.get("id").asInt() + (checkin ? ":checkin" : ":checkout"),
                        session.get(checkin ? "checkin_point" : "point").asInt());
            }
            case "4": {
                JsonNode session = byId(seed.get("sessions"), request.get("agenda_id"));
                // A web survey sends the session's own code; a code survey sends what the user typed.
                String expected = session == null ? "" : session.get(session.get("survey_url").asText().isEmpty() ? "survey_codes" : "point_codes").asText();
                if (expected.isEmpty() || !expected.equalsIgnoreCase(code)) {
                    return reply("error", "Invalid code");
                }
                return award(eid, uid, "survey:" + session.get("survey").asInt(), seed.get("survey_points").asInt());
            }
            case "6": {
                JsonNode sponsor = byId(seed.get("sponsors"), request.get("sponser_id"));
                if (sponsor == null || sponsor.get("code").asText().isEmpty() || !sponsor.get("code").asText().equalsIgnoreCase(code)) {
                    return reply("error", "Invalid code");
                }
                return award(eid, uid, "sponsor:" + sponsor.get("id").asInt(), sponsor.get("point").asInt());
            }
            default:
                return reply("error", "Unknown code type");
        }
    }

    private ObjectNode saveSurvey(StubServers.Request request, ObjectNode user) {
        JsonNode answers;
        try {
            answers = JSON.readTree(request.get("questions"));
        } catch (IOException e) {
            return reply("error", "The answers could not be read");
        }
        if (!answers.isArray() || answers.size() == 0) {
            return reply("error", "Please answer the questions");
        }
        return award(num(request.get("eid")), user.get("id").asInt(), "survey:" + num(request.get("survey_id")),
                seed.get("survey_points").asInt());
    }

    // ----------------------------------------------------------------- people and sponsors

    private ObjectNode listReply(ArrayNode data) {
        ObjectNode reply = reply("success", "");
        reply.put("imgPath", UPLOADS);
        reply.set("data", data);
        return reply;
    }

    private ObjectNode exhibitors(StubServers.Request request, ObjectNode user) {
        List<ObjectNode> list = new ArrayList<>();
        for (JsonNode exhibitor : where(seed.get("exhibitors"), "event_id", request.get("eid"))) {
            String key = user.get("id").asInt() + ":" + exhibitor.get("id").asInt();
            list.add(JSON.createObjectNode().put("id", exhibitor.get("id").asInt())
                    .put("company_name", exhibitor.get("company_name").asText()).put("phone", exhibitor.get("phone").asText())
                    .put("logo", exhibitor.get("logo").asText()).put("is_fav", favourites.contains(key) ? "1" : "0")
                    .put("notes", notes.containsKey(key) ? "1" : "0"));
        }
        return listReply(page(list, request.get("pageNo"), seed.get("page_size").asInt()));
    }

    private ObjectNode exhibitorDetail(StubServers.Request request, ObjectNode user) {
        JsonNode exhibitor = byId(seed.get("exhibitors"), request.get("exhibitor_id"));
        if (exhibitor == null) {
            return reply("error", "Exhibitor not found");
        }
        ObjectNode data = ((ObjectNode) exhibitor).deepCopy();
        data.remove("code");
        boolean open = !exhibitor.get("code").asText().isEmpty()
                && !done(num(request.get("eid")), user.get("id").asInt(), "exhibitor:" + exhibitor.get("id").asInt());
        data.put("is_code_available", open ? "1" : "0");
        ArrayNode staff = JSON.createArrayNode();
        if (!exhibitor.get("booth_phone").asText().isEmpty()) {
            staff.add(JSON.createObjectNode().put("phone", exhibitor.get("booth_phone").asText()));
        }
        data.set("boothstaffer", staff);
        ObjectNode reply = listReply(null);
        reply.set("data", data);
        return reply;
    }

    private ObjectNode favourite(StubServers.Request request, ObjectNode user) {
        String key = user.get("id").asInt() + ":" + num(request.get("exhibitor_id"));
        boolean now = !favourites.remove(key);
        if (now) {
            favourites.add(key);
        }
        ObjectNode reply = reply("success", now ? "Added to favourites" : "Removed from favourites");
        reply.put("is_fav", now ? "1" : "0");
        return reply;
    }

    private ObjectNode speakers(StubServers.Request request) {
        return listReply(page(where(seed.get("speakers"), "event_id", request.get("eid")), request.get("pageNo"),
                seed.get("page_size").asInt()));
    }

    private ObjectNode speakerDetail(StubServers.Request request, ObjectNode user) {
        JsonNode speaker = byId(seed.get("speakers"), request.get("speaker_id"));
        if (speaker == null) {
            return reply("error", "Speaker not found");
        }
        ObjectNode data = ((ObjectNode) speaker).deepCopy();
        ArrayNode sessionsOfSpeaker = JSON.createArrayNode();
        for (JsonNode session : seed.get("sessions")) {
            if (List.of(session.get("speaker_id").asText().split(",")).contains(speaker.get("id").asText())) {
                sessionsOfSpeaker.add(sessionJson(session, user));
            }
        }
        data.set("agenda_detail", sessionsOfSpeaker);
        ObjectNode reply = listReply(null);
        reply.set("data", data);
        return reply;
    }

    private ObjectNode sponsors(StubServers.Request request) {
        List<ObjectNode> list = new ArrayList<>();
        for (JsonNode sponsor : where(seed.get("sponsors"), "event_id", request.get("eid"))) {
            list.add(JSON.createObjectNode().put("id", sponsor.get("id").asInt()).put("company_name", sponsor.get("company_name").asText())
                    .put("email", sponsor.get("email").asText()).put("logo", sponsor.get("logo").asText()));
        }
        return listReply(page(list, request.get("pageNo"), seed.get("page_size").asInt()));
    }

    private ObjectNode sponsorDetail(StubServers.Request request, ObjectNode user) {
        JsonNode sponsor = byId(seed.get("sponsors"), request.get("spid"));
        if (sponsor == null) {
            return reply("error", "Sponsor not found");
        }
        ObjectNode data = ((ObjectNode) sponsor).deepCopy();
        data.remove("code");
        data.put("is_code_available", sponsor.get("code").asText().isEmpty() ? "0" : "1");
        data.put("redeemed", done(num(request.get("eid")), user.get("id").asInt(), "sponsor:" + sponsor.get("id").asInt()) ? "1" : "0");
        ObjectNode reply = reply("success", "");
        reply.set("data", data);
        return reply;
    }

    // ----------------------------------------------------------------- leaderboard, notifications, notes

    private ObjectNode rankJson(ObjectNode user, int eventId) {
        return JSON.createObjectNode().put("email", user.get("email").asText()).put("fname", user.get("fname").asText())
                .put("lname", user.get("lname").asText()).put("company_name", user.get("company_name").asText())
                .put("points", score(eventId, user.get("id").asInt())).put("image", user.get("image").asText());
    }

    private ObjectNode leaderboard(StubServers.Request request, ObjectNode user) {
        int eventId = num(request.get("eid"));
        List<ObjectNode> ranked = new ArrayList<>();
        for (int id : enrolled.getOrDefault(eventId, Set.of())) {
            ranked.add(rankJson(userById(id), eventId));
        }
        ranked.sort(Comparator.comparingInt((ObjectNode r) -> -r.get("points").asInt()).thenComparing(r -> r.get("email").asText()));
        ArrayNode ways = JSON.createArrayNode();
        ways.addAll(where(seed.get("earn_points"), "event_id", request.get("eid")));
        ObjectNode reply = listReply(JSON.createArrayNode().addAll(ranked));
        reply.set("points", ways);
        reply.set("user_profile", JSON.createArrayNode().add(rankJson(user, eventId)));
        return reply;
    }

    private ArrayNode notificationList(String pid, String type, String eid) {
        ArrayNode list = JSON.createArrayNode();
        for (JsonNode item : where(seed.get("notifications"), "parent_id", pid)) {
            if (item.get("push_type").asText().equals(type) && (type.equals("global") || item.get("event_id").asText().equals(eid))) {
                list.add(item);
            }
        }
        return list;
    }

    private ObjectNode notifications(StubServers.Request request) {
        ArrayNode list = notificationList(request.get("pid"), request.get("push_type"), request.get("eid"));
        ObjectNode reply = reply("success", list.size() == 0 ? "No notifications yet" : "");
        reply.set("data", list);
        return reply;
    }

    private ObjectNode notes(StubServers.Request request, ObjectNode user) {
        ObjectNode reply = reply("success", "");
        ArrayNode list = JSON.createArrayNode();
        list.addAll(notes.getOrDefault(user.get("id").asInt() + ":" + num(request.get("exhibitor_id")), List.of()));
        reply.set("data", list);
        return reply;
    }

    private ObjectNode addNote(StubServers.Request request, ObjectNode user) {
        if (request.get("note").trim().isEmpty() || byId(seed.get("exhibitors"), request.get("exhibitor_id")) == null) {
            return reply("error", "Please enter a note");
        }
        notes.computeIfAbsent(user.get("id").asInt() + ":" + num(request.get("exhibitor_id")), k -> new ArrayList<>())
                .add(JSON.createObjectNode().put("note", request.get("note").trim()).put("created", "just now"));
        return reply("success", "Note added");
    }

    // ----------------------------------------------------------------- feed

    private ObjectNode feedJson(ObjectNode post, ObjectNode user) {
        ObjectNode author = userById(post.get("user_id").asInt());
        int id = post.get("feed_id").asInt();
        Set<Integer> likers = likes.getOrDefault(id, Set.of());
        ArrayNode likeData = JSON.createArrayNode();
        for (int liker : likers) {
            ObjectNode who = userById(liker);
            likeData.add(JSON.createObjectNode().put("name", fullName(who)).put("company_name", who.get("company_name").asText())
                    .put("user_image", who.get("image").asText()));
        }
        JsonNode agenda = byId(seed.get("sessions"), post.get("agenda_id").asText());
        return JSON.createObjectNode().put("feed_id", id).put("user_id", author.get("id").asInt())
                .put("user_image", author.get("image").asText()).put("feed_name", fullName(author))
                .put("feed_description", post.get("feed_description").asText()).put("feed_image", post.get("feed_image").asText())
                .put("agenda_id", post.get("agenda_id").asInt()).put("agenda_name", agenda == null ? "" : agenda.get("name").asText())
                .put("timeData", post.get("timeData").asText()).put("likes", likers.size())
                .put("comments", comments.getOrDefault(id, List.of()).size())
                .put("liked", likers.contains(user.get("id").asInt()) ? 1 : 0).set("likeData", likeData);
    }

    private ObjectNode feeds(StubServers.Request request, ObjectNode user, String author) {
        ArrayNode list = JSON.createArrayNode();
        for (int i = feeds.size() - 1; i >= 0; i--) {
            ObjectNode post = feeds.get(i);
            if (post.get("event_id").asText().equals(request.get("eid")) && (author == null || post.get("user_id").asText().equals(author))) {
                list.add(feedJson(post, user));
            }
        }
        ObjectNode reply = reply("success", "");
        reply.put("frequency", seed.get("feed_frequency").asInt());
        reply.put("AdimgPath", UPLOADS);
        reply.put("FeedimgPath", UPLOADS);
        reply.put("UserimgPath", UPLOADS);
        reply.set("data", list);
        ArrayNode sponsors = JSON.createArrayNode();
        for (JsonNode card : where(seed.get("feed_sponsors"), "event_id", request.get("eid"))) {
            sponsors.add(((ObjectNode) card).deepCopy().put("banner_url", PAGES + card.get("banner_url").asText()));
        }
        reply.set("sponsors", sponsors);
        return reply;
    }

    private ObjectNode post(String fid) {
        for (ObjectNode post : feeds) {
            if (post.get("feed_id").asText().equals(fid)) {
                return post;
            }
        }
        return null;
    }

    private ObjectNode like(StubServers.Request request, ObjectNode user) {
        if (post(request.get("fid")) == null) {
            return reply("error", "Post not found");
        }
        Set<Integer> likers = likes.computeIfAbsent(num(request.get("fid")), k -> new java.util.LinkedHashSet<>());
        boolean liked = !likers.remove(user.get("id").asInt());
        if (liked) {
            likers.add(user.get("id").asInt());
        }
        ObjectNode reply = reply("success", liked ? "You liked this post" : "You unliked this post");
        reply.put("status", liked ? 1 : 0);
        reply.put("like_count", likers.size());
        return reply;
    }

    private ObjectNode addFeed(StubServers.Request request, ObjectNode user) {
        if (request.get("description").trim().isEmpty()) {
            return reply("error", "Please write something to post");
        }
        byte[] image = request.files.get("image");
        ObjectNode post = JSON.createObjectNode().put("feed_id", nextId++).put("event_id", num(request.get("event_id")))
                .put("user_id", user.get("id").asInt()).put("feed_description", request.get("description"))
                .put("feed_image", image == null ? "" : store("feed", image, request.fileNames.get("image")))
                .put("agenda_id", Math.max(num(request.get("agenda_id")), 0)).put("timeData", "Just now");
        feeds.add(post);
        return reply("success", "Your post has been published");
    }

    private ObjectNode deleteFeed(StubServers.Request request, ObjectNode user) {
        ObjectNode post = post(request.get("fid"));
        if (post == null || post.get("user_id").asInt() != user.get("id").asInt()) {
            return reply("error", "You can delete only your own posts");
        }
        feeds.remove(post);
        return reply("success", "Feed Delete Successfully");
    }

    private ObjectNode comments(StubServers.Request request) {
        ObjectNode reply = reply("success", "");
        reply.put("imgPath", UPLOADS);
        reply.set("data", JSON.createArrayNode().addAll(comments.getOrDefault(num(request.get("fid")), List.of())));
        return reply;
    }

    private ObjectNode addComment(StubServers.Request request, ObjectNode user) {
        if (post(request.get("fid")) == null || request.get("message").trim().isEmpty()) {
            return reply("error", "Please write a comment");
        }
        comments.computeIfAbsent(num(request.get("fid")), k -> new ArrayList<>())
                .add(JSON.createObjectNode().put("fname", user.get("fname").asText()).put("lname", user.get("lname").asText())
                        .put("comment", request.get("message").trim()).put("timeData", "Just now").put("image", user.get("image").asText()));
        return reply("success", "Comment added");
    }

    // ----------------------------------------------------------------- chat lists (port 8182)

    static String roomKey(int a, int b) {
        return "room_" + Math.min(a, b) + "_" + Math.max(a, b);
    }

    private ObjectNode chatUsers(StubServers.Request request) {
        int me = num(request.get("user_id"));
        String keyword = request.get("keyword").toLowerCase();
        List<ObjectNode> list = new ArrayList<>();
        List<Integer> newestFirst = new ArrayList<>(enrolled.getOrDefault(num(request.get("event_id")), Set.of()));
        java.util.Collections.reverse(newestFirst);
        for (int id : newestFirst) {
            ObjectNode user = userById(id);
            if (id != me && !hiddenFromChat.contains(id) && fullName(user).toLowerCase().contains(keyword)) {
                list.add(JSON.createObjectNode().put("id", id).put("username", fullName(user))
                        .put("image", UPLOADS + user.get("image").asText()).put("room_access_key", roomKey(me, id)));
            }
        }
        ObjectNode reply = reply("success", "");
        reply.set("data", request.params.containsKey("pageNo") ? page(list, request.get("pageNo"), 50) : JSON.createArrayNode().addAll(list));
        return reply;
    }

    private ObjectNode chatExhibitors(StubServers.Request request) {
        int me = num(request.get("user_id"));
        ArrayNode list = JSON.createArrayNode();
        for (JsonNode exhibitor : where(seed.get("exhibitors"), "event_id", request.get("event_id"))) {
            if (exhibitor.get("company_name").asText().toLowerCase().contains(request.get("keyword").toLowerCase())) {
                int id = exhibitor.get("id").asInt();
                list.add(JSON.createObjectNode().put("id", id).put("username", exhibitor.get("company_name").asText())
                        .put("image", UPLOADS + exhibitor.get("logo").asText()).put("room_access_key", roomKey(me, id)));
            }
        }
        ObjectNode reply = reply("success", "");
        reply.set("data", list);
        return reply;
    }

    // ----------------------------------------------------------------- files and pages

    private static StubServers.Reply page(String name) {
        String title = name.replaceAll("\\.[a-z]+$", "").replace('_', ' ');
        String html = "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>This page belongs to the Chamber event app.</p></body></html>";
        return new StubServers.Reply(200, "text/html", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A one-page PDF that names the document, standing in for seeded presentations. */
    private static byte[] pdf(String name) {
        String text = "BT /F1 18 Tf 50 750 Td (" + name.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A 32x32 solid square whose colour comes from the file name, standing in for seeded images. */
    private static byte[] placeholder(String name) {
        int rgb = name.hashCode() & 0x7F7F7F | 0x404040;
        byte[] raw = new byte[32 * (1 + 32 * 3)];
        for (int y = 0, i = 0; y < 32; y++) {
            raw[i++] = 0;
            for (int x = 0; x < 32; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buffer = new byte[4096];
        int length = deflater.deflate(buffer);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, 32, 0, 0, 0, 32, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", java.util.Arrays.copyOf(buffer, length));
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        png.writeBytes(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        png.writeBytes(typeBytes);
        png.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        long value = crc.getValue();
        png.writeBytes(new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value});
    }
}
