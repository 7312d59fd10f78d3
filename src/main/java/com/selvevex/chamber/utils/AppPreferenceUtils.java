/*
 * Persists the app's session values and cached event data in Android SharedPreferences, split
 * across two stores. The version code, the FCM token and every Gson-serialized object or list go
 * to the default shared preferences, while login state, ids, profile fields and event dates go to
 * the private file named by AppConstants.EVENT_OWL_PREFERENCE. Each value has a static set/get
 * pair keyed by a constant, and both halves of a pair must use the same store and key for a read
 * to see the write. Plain setters write synchronously with commit(), object and list savers write
 * asynchronously with apply(), and getters fall back to "", false or null when nothing is stored.
 */
package com.selvevex.chamber.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.selvevex.chamber.models.agenda.AgendaList;
import com.selvevex.chamber.models.agenda.Tracks;
import com.selvevex.chamber.models.enroll_event.EnrollEventContainer;
import com.selvevex.chamber.models.feed.FeedList;
import com.selvevex.chamber.models.feed.FeedSponsors;
import com.selvevex.chamber.models.localAnswerStore.LocalAnsStore;
import com.selvevex.chamber.models.people.exhibitor.Exhibitor;
import com.selvevex.chamber.models.people.speaker.Speaker;
import com.selvevex.chamber.models.sponsors.Sponsor;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static members and constants; all state lives in SharedPreferences, so values survive
 * process restarts and every caller in the app sees the same data.
 */
public class AppPreferenceUtils {

    public static final String PREFS_NAME = "frma";
    /**
     * Key for the version code, used only in the default shared preferences and not in the
     * EVENT_OWL_PREFERENCE file.
     */
    public static final String Version = "versionCode";

    /**
     * Keys for JSON blobs in the default shared preferences; each key holds one whole serialized
     * object or list, so renaming a key leaves data saved under the old name unreachable.
     */
    public static final String PREFS_container = "container";
    public static final String PREFS_feed = "feed";
    public static final String PREFS_feedsp = "feedsp";
    public static final String PREFS_agenda = "agenda";
    public static final String PREFS_track = "track";
    public static final String PREFS_Exibitor = "exibitor";
    public static final String PREFS_Speaker = "speaker";
    public static final String PREFS_Sponsors = "sponsors";
    public static final String PREFS_LocalAnsStore = "localAnsStore";
    /**
     * Key for the device token, read and written by getDeviceGcmId and setDeviceGcmId in the
     * default store.
     */
    public static final String FCM_TOKEN = "fcm_token";


    /**
     * Returns "" until setVersionCode has run at least once on this install.
     */
    public static String getVersionCode(Context context) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        return settings.getString(Version, "");
    }

    /**
     * Writes synchronously with commit(), which blocks the calling thread for the disk write; the
     * boolean result is discarded, so callers get no success flag.
     */
    public static void setVersionCode(Context context, String versionCode) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(Version, versionCode);
        editor.commit();
    }

    /**
     * Reads the FCM_TOKEN key despite the method name; returns "" when no token has been stored.
     */
    public static String getDeviceGcmId(Context context) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        return settings.getString(FCM_TOKEN, "");
    }

    public static void setDeviceGcmId(Context context, String regId) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(FCM_TOKEN, regId);
        editor.commit();
    }

    /**
     * Returns commit()'s result: true once the flag has been written to the private file, false if
     * the write failed.
     */
    public static boolean setUserLoggedIn(Context context, boolean isLoggedIn) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).edit().putBoolean(AppConstants.LOGIN_STATUS, isLoggedIn).commit();
    }

    /**
     * Defaults to false, so a fresh install or cleared app data reads as logged out.
     */
    public static boolean isUserLoggedIn(Context context) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).getBoolean(AppConstants.LOGIN_STATUS, false);
    }

    /**
     * Stores the id under "pId". The same pattern applies to eId and sId.
     */
    public static boolean setPId(Context context, String pId) {
        // Returns commit()'s success flag; getPId reads the same key and yields "" when nothing
        // was stored.
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).edit().putString(AppConstants.P_ID, pId).commit();
    }

    public static String getPId(Context context) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).getString(AppConstants.P_ID, "");
    }

    public static boolean setEId(Context context, String eId) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).edit().putString(AppConstants.E_ID, eId).commit();
    }

    public static String getEId(Context context) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).getString(AppConstants.E_ID, "");
    }

    public static boolean setSId(Context context, String sId) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).edit().putString(AppConstants.S_ID, sId).commit();
    }

    public static String getSId(Context context) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).getString(AppConstants.S_ID, "");
    }

    /**
     * The full name is kept under its own key, separate from the values written by setFname and
     * setLname; none of these setters derive one value from the others.
     */
    public static boolean setUserFullName(Context context, String userFullName) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).edit().putString(AppConstants.USER_FULL_NAME, userFullName).commit();
    }

    public static String getUserFullName(Context context) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).getString(AppConstants.USER_FULL_NAME, "");
    }


    public static boolean setUserId(Context context, String userId) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).edit().putString(AppConstants.USER_ID, userId).commit();
    }

    public static String getUserId(Context context) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).getString(AppConstants.USER_ID, "");
    }


    /**
     * Profile image and login image path (setImagePath) use different keys, so updating one leaves
     * the other unchanged.
     */
    public static boolean setProfileImage(Context context, String userProfileImage) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).edit().putString(AppConstants.USER_PROFILE_IMAGE, userProfileImage).commit();
    }

    public static String getProfileImage(Context context) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).getString(AppConstants.USER_PROFILE_IMAGE, "");
    }


    public static boolean setImagePath(Context context, String imagePath) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).edit().putString(AppConstants.LOGIN_IMAGE_PATH, imagePath).commit();
    }

    public static String getImagePath(Context context) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).getString(AppConstants.LOGIN_IMAGE_PATH, "");
    }


    /**
     * The flag stays at whatever was last written until a caller sets it again; reading it with
     * isLeaderBoardRefresh does not reset it.
     */
    public static boolean setLeaderBoardRefresh(Context context, boolean userLeaderRefresh) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).edit().putBoolean(AppConstants.LEADERBOARD_REFRESH, userLeaderRefresh).commit();
    }

    public static boolean isLeaderBoardRefresh(Context context) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).getBoolean(AppConstants.LEADERBOARD_REFRESH, false);
    }


    /**
     * Company name and email are stored as given, with no trimming or format check.
     */
    public static boolean setCompany(Context context, String CompanyName) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).edit().putString(AppConstants.User_Login_CompanyName, CompanyName).commit();
    }

    public static String getCompany(Context context) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).getString(AppConstants.User_Login_CompanyName, "");
    }


    public static boolean SetEmail(Context context, String Email) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).edit().putString(AppConstants.User_Login_Email, Email).commit();
    }

    public static String getEmail(Context context) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).getString(AppConstants.User_Login_Email, "");
    }


    /**
     * Stores the chat setting under the literal key "0" rather than an AppConstants key;
     * getAllowChat reads that same literal, so the two must change together.
     */
    public static boolean setAllowChat(Context context, String Chat) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).edit().putString("0", Chat).commit();
    }

    /**
     * Returns "" when the setting was never written, which callers must treat separately from any
     * stored value.
     */
    public static String getAllowChat(Context context) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).getString("0", "");
    }


    /**
     * Start and end dates are stored as plain strings with no parsing or validation; each getter
     * returns "" when its date is unset.
     */
    public static String getEventStartdate(Context context) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).getString(AppConstants.EventStartdate, "");
    }

    public static boolean setEventStartdate(Context context, String startDate) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).edit().putString(AppConstants.EventStartdate, startDate).commit();
    }

    public static String getEventEnddate(Context context) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).getString(AppConstants.EventEnddate, "");
    }

    public static boolean setEventEnddate(Context context, String endDate) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).edit().putString(AppConstants.EventEnddate, endDate).commit();
    }

    /**
     * First and last names are independent keys; setting one never touches the other.
     */
    public static String getFname(Context context) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).getString(AppConstants.fname, "");
    }

    public static boolean setFname(Context context, String fname) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).edit().putString(AppConstants.fname, fname).commit();
    }

    public static String getLname(Context context) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).getString(AppConstants.lname, "");
    }

    public static boolean setLname(Context context, String lname) {
        return context.getSharedPreferences(AppConstants.EVENT_OWL_PREFERENCE, Context.MODE_PRIVATE).edit().putString(AppConstants.lname, lname).commit();
    }


    /**
     * Serializes the whole container with Gson and overwrites the PREFS_container entry in the
     * default store. apply() updates the in-memory preferences immediately and writes to disk in
     * the background, so getEventDetail called right afterwards already sees the new value.
     */
    public static void setEventDetail(Context context, EnrollEventContainer eventContainer) {
        SharedPreferences selveVex = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = selveVex.edit();
        Gson gson = new Gson();
        String json = gson.toJson(eventContainer);
        prefsEditor.putString(PREFS_container, json);
        prefsEditor.apply();
    }


    public static EnrollEventContainer getEventDetail(Context context) {
        SharedPreferences taskOwl = PreferenceManager.getDefaultSharedPreferences(context);
        String json = taskOwl.getString(PREFS_container, null);
        Gson gson = new Gson();
        // A missing key (null) and an empty stored string both lead to a null return, so callers
        // must null-check before using the container.
        if (!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, EnrollEventContainer.class);
        } else {
            return null;
        }
    }


    /**
     * Replaces the whole cached feed; nothing is merged with the previous list. An empty list is
     * saved as "[]", which getStoreFeed reads back as an empty list rather than null.
     */
    public static void SaveLocalFeed(Context context, List<FeedList> feedList) {
        SharedPreferences selveVex = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = selveVex.edit();
        Gson gson = new Gson();
        String json = gson.toJson(feedList);
        prefsEditor.putString(PREFS_feed, json);
        prefsEditor.apply();
    }

    /**
     * Feed sponsors live under PREFS_feedsp, apart from the feed itself, so each can be saved and
     * read without affecting the other.
     */
    public static void SaveLocalFeedsponser(Context context, List<FeedSponsors> feedsp) {
        SharedPreferences selveVex = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = selveVex.edit();
        Gson gson = new Gson();
        String json = gson.toJson(feedsp);
        prefsEditor.putString(PREFS_feedsp, json);
        prefsEditor.apply();
    }


    /**
     * Returns null when nothing is stored under PREFS_feed, otherwise a new mutable list parsed
     * from the stored JSON array.
     */
    public static List<FeedList> getStoreFeed(Context context) {
        SharedPreferences taskOwl = PreferenceManager.getDefaultSharedPreferences(context);
        List<FeedList> feedList = null;
        String json = taskOwl.getString(PREFS_feed, null);
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(json)) {
            FeedList[] feeds = gson.fromJson(json, FeedList[].class);
            // Arrays.asList only wraps the parsed array in a fixed-size view; the copy on the next
            // line lets callers add or remove items. Example: stored JSON holding three feed
            // objects parses to a FeedList[3] and comes back as an ArrayList of size 3.
            feedList = Arrays.asList(feeds);
            feedList = new ArrayList<FeedList>(feedList);
        }
        return feedList;
    }

    /**
     * Same read path as getStoreFeed: null when the key is absent or empty, otherwise a mutable
     * ArrayList copy of the parsed array.
     */
    public static List<FeedSponsors> getStoreFeedsponser(Context context) {
        SharedPreferences taskOwl = PreferenceManager.getDefaultSharedPreferences(context);
        List<FeedSponsors> feedSponsors = null;
        String json = taskOwl.getString(PREFS_feedsp, null);
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(json)) {
            FeedSponsors[] sponsors = gson.fromJson(json, FeedSponsors[].class);
            feedSponsors = Arrays.asList(sponsors);
            feedSponsors = new ArrayList<FeedSponsors>(feedSponsors);
        }
        return feedSponsors;
    }


    /**
     * Overwrites the entire cached agenda in one apply(); two quick saves leave whichever list was
     * applied last.
     */
    public static void SaveLocalAgenda(Context context, List<AgendaList> agendaList) {
        SharedPreferences selveVex = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = selveVex.edit();
        Gson gson = new Gson();
        String json = gson.toJson(agendaList);
        prefsEditor.putString(PREFS_agenda, json);
        prefsEditor.apply();
    }


    /**
     * Parsing goes through AgendaList[].class because a plain List class would lose the element
     * type; the array is then copied into a mutable ArrayList.
     */
    public static List<AgendaList> getStoreAgenda(Context context) {
        SharedPreferences taskOwl = PreferenceManager.getDefaultSharedPreferences(context);
        // Stays null when no agenda has been cached, which is how callers can tell "never saved"
        // apart from a saved empty list.
        List<AgendaList> ans = null;
        String json = taskOwl.getString(PREFS_agenda, null);
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(json)) {
            AgendaList[] myList = gson.fromJson(json, AgendaList[].class);
            ans = Arrays.asList(myList);
            ans = new ArrayList<AgendaList>(ans);
        }
        return ans;
    }


    /**
     * Tracks are cached under their own key, independent of the agenda list, so saving one never
     * clears the other.
     */
    public static void SaveLocalTrack(Context context, List<Tracks> trackList) {
        SharedPreferences selveVex = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = selveVex.edit();
        Gson gson = new Gson();
        String json = gson.toJson(trackList);
        prefsEditor.putString(PREFS_track, json);
        prefsEditor.apply();
    }


    /**
     * Returns null when no tracks are cached, otherwise a mutable ArrayList rebuilt from the
     * stored JSON array.
     */
    public static List<Tracks> getStoreTrack(Context context) {
        SharedPreferences taskOwl = PreferenceManager.getDefaultSharedPreferences(context);
        List<Tracks> ans = null;
        String json = taskOwl.getString(PREFS_track, null);
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(json)) {
            Tracks[] myList = gson.fromJson(json, Tracks[].class);
            ans = Arrays.asList(myList);
            ans = new ArrayList<Tracks>(ans);
        }
        return ans;
    }


    /**
     * Stored under the key value "exibitor" as spelled in PREFS_Exibitor; the getter must use the
     * same constant to find the data.
     */
    public static void SaveLocalExibitor(Context context, List<Exhibitor> exhibitorList) {
        SharedPreferences selveVex = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = selveVex.edit();
        Gson gson = new Gson();
        String json = gson.toJson(exhibitorList);
        prefsEditor.putString(PREFS_Exibitor, json);
        prefsEditor.apply();
    }


    /**
     * Same pattern as the other list readers: null for a missing or empty entry, otherwise a fresh
     * ArrayList a caller may modify without affecting the stored JSON until it is saved again.
     */
    public static List<Exhibitor> getStoreExibitor(Context context) {
        SharedPreferences taskOwl = PreferenceManager.getDefaultSharedPreferences(context);
        List<Exhibitor> exhibitorList = null;
        String json = taskOwl.getString(PREFS_Exibitor, null);
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(json)) {
            Exhibitor[] exhibitor = gson.fromJson(json, Exhibitor[].class);
            exhibitorList = Arrays.asList(exhibitor);
            exhibitorList = new ArrayList<Exhibitor>(exhibitorList);
        }
        return exhibitorList;
    }

    /**
     * Serializes the full speaker list with Gson and replaces the previous cache via apply().
     */
    public static void SaveLocalSpeaker(Context context, List<Speaker> speakerList) {
        SharedPreferences selveVex = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = selveVex.edit();
        Gson gson = new Gson();
        String json = gson.toJson(speakerList);
        prefsEditor.putString(PREFS_Speaker, json);
        prefsEditor.apply();
    }


    /**
     * Returns null when nothing is cached; otherwise each stored JSON element becomes one Speaker
     * in a mutable ArrayList, keeping the saved order.
     */
    public static List<Speaker> getStoreSpeaker(Context context) {
        SharedPreferences taskOwl = PreferenceManager.getDefaultSharedPreferences(context);
        List<Speaker> speakers = null;
        String json = taskOwl.getString(PREFS_Speaker, null);
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(json)) {
            Speaker[] myList = gson.fromJson(json, Speaker[].class);
            speakers = Arrays.asList(myList);
            speakers = new ArrayList<Speaker>(speakers);
        }
        return speakers;
    }

    /**
     * Sponsor lists use PREFS_Sponsors, a different key and type from the feed sponsors under
     * PREFS_feedsp, so the two caches are kept apart.
     */
    public static void SaveLocalSponsors(Context context, List<Sponsor> sponsorList) {
        SharedPreferences selveVex = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = selveVex.edit();
        Gson gson = new Gson();
        String json = gson.toJson(sponsorList);
        prefsEditor.putString(PREFS_Sponsors, json);
        prefsEditor.apply();
    }


    /**
     * Returns null when the sponsors key is absent or empty, otherwise a mutable ArrayList copy of
     * the parsed array.
     */
    public static List<Sponsor> getStoreSponsors(Context context) {
        SharedPreferences taskOwl = PreferenceManager.getDefaultSharedPreferences(context);
        List<Sponsor> sponsors = null;
        String json = taskOwl.getString(PREFS_Sponsors, null);
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(json)) {
            Sponsor[] myList = gson.fromJson(json, Sponsor[].class);
            sponsors = Arrays.asList(myList);
            sponsors = new ArrayList<Sponsor>(sponsors);
        }
        return sponsors;
    }


    /**
     * Each save rewrites the whole answer list, so adding one answer means reading with
     * getStoreAns, appending to the returned list and saving the full list back.
     */
    public static void SaveLocalAns(Context context, List<LocalAnsStore> localAnsStore) {
        SharedPreferences selveVex = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = selveVex.edit();
        Gson gson = new Gson();
        String json = gson.toJson(localAnsStore);
        prefsEditor.putString(PREFS_LocalAnsStore, json);
        prefsEditor.apply();
    }

    /**
     * Returns null if no answers were ever saved and an empty list if "[]" was saved; callers
     * appending answers need to create a list in the null case.
     */
    public static List<LocalAnsStore> getStoreAns(Context context) {
        SharedPreferences taskOwl = PreferenceManager.getDefaultSharedPreferences(context);
        List<LocalAnsStore> localAnsStore = null;
        String json = taskOwl.getString(PREFS_LocalAnsStore, null);
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(json)) {
            LocalAnsStore[] myList = gson.fromJson(json, LocalAnsStore[].class);
            localAnsStore = Arrays.asList(myList);
            // Copying into an ArrayList is what makes appending before SaveLocalAns possible,
            // since the Arrays.asList view is fixed-size.
            localAnsStore = new ArrayList<LocalAnsStore>(localAnsStore);
        }
        return localAnsStore;
    }

}
