/*
 * Drives the agenda screens of event "7" under Robolectric, each test registering a new attendee
 * through AppTest.attendee and then tapping through HomeActivity, AgendaDetailActivity and the
 * screens they open. Results are checked in three places: toasts and views on screen, the session
 * flags the server returns through session(), and the titles left in a fake calendar provider that
 * calendarAccess rebuilds before each test. The helpers build on each other: firstDay opens the
 * agenda and returns the first day's two-row list, and detail starts a new home screen and opens
 * one row of that list. Session 101 is row 0, the keynote, and 102 is row 1, the workshop, as the
 * add and remove tests show.
 */
package com.selvevex.chamber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.selvevex.chamber.activities.AgendaDetailActivity;
import com.selvevex.chamber.activities.EnterCodeActivity;
import com.selvevex.chamber.activities.HomeActivity;
import com.selvevex.chamber.activities.ProfileActivity;
import com.selvevex.chamber.activities.SpeakerDetailActivity;
import com.selvevex.chamber.activities.TakeSurveyActivity;
import com.selvevex.chamber.activities.WebViewActivity;
import com.selvevex.chamber.fragments.AgendaFragment;
import com.selvevex.chamber.fragments.DynamicFrag;
import com.selvevex.chamber.fragments.profile.AttendingFragment;
import com.selvevex.chamber.models.agenda.AgendaList;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.selvevex.chamber.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AgendaTest extends AppTest {

    /** The device's calendar, which the app queries when a session leaves my agenda. */
    public static class Calendar extends android.content.ContentProvider {
        /**
         * In-memory table behind the provider, rebuilt by calendarAccess for every test and read
         * directly by calendar() to see which rows the app deleted.
         */
        static android.database.sqlite.SQLiteDatabase events;
        public boolean onCreate() { return true; }
        /**
         * Hands the app's projection, selection, arguments and sort order straight to the events
         * table, so whatever selection the app sends is evaluated by SQLite.
         */
        public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            return events.query("events", p, s, a, null, null, o);
        }
        public String getType(android.net.Uri uri) { return null; }
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
        /**
         * Deletes the single row whose _id is the URI's last path segment and ignores the app's
         * selection, so a delete on a URI ending in 3 removes row 3 and returns 1, or 0 if that
         * row is already gone.
         */
        public int delete(android.net.Uri uri, String s, String[] a) {
            return events.delete("events", "_id = ?", new String[]{uri.getLastPathSegment()});
        }
        /**
         * Neither insert nor update stores anything; an addition is checked through the
         * ACTION_INSERT intent the app starts.
         */
        public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /** The calendar holds both first-day sessions, first the workshop, beside an untitled event and another app's. */
    @Before
    public void calendarAccess() {
        // Granted up front so the app's calendar reads and deletes are permitted in every test.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // A null path gives a new in-memory database, so no calendar rows carry over from the
        // previous test.
        Calendar.events = android.database.sqlite.SQLiteDatabase.create(null);
        Calendar.events.execSQL("create table events (_id integer primary key, title text)");
        // The rows get _id 1 to 4 in this order: the workshop, an untitled event, the keynote and
        // an unrelated event. The tests compare the remaining titles in _id order, with null
        // standing for the untitled row.
        Calendar.events.execSQL("insert into events (title) values (?), (?), (?), (?)",
                new Object[]{"Cloud for Small Business", null, "Opening Keynote", "Dentist"});
        // Registers the provider under the calendar authority, so the app's content queries for
        // that authority reach this class.
        org.robolectric.Robolectric.setupContentProvider(Calendar.class, "com.android.calendar");
    }

    /**
     * Titles still in the table, ordered by _id, with null kept for the untitled row.
     */
    private static List<String> calendar() {
        List<String> titles = new ArrayList<>();
        try (android.database.Cursor cursor = Calendar.events.query("events", new String[]{"title"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) titles.add(cursor.getString(0));
        }
        return titles;
    }

    /** The agenda list of the event's first day (Dec 16: the keynote, then the cloud workshop). */
    private static ListView firstDay(HomeActivity home) throws Exception {
        // Opens the agenda from the home screen; fragment() returns the agenda fragment only once
        // it has a view.
        click(home, R.id.img_agenda);
        TabLayout tabs = fragment(home, AgendaFragment.class).getView().findViewById(R.id.tabs);
        // Waits for all three tabs before choosing one.
        waitFor(() -> tabs.getTabCount() == 3);
        // Choosing another tab first makes the switch to tab 0 a new selection, because TabLayout
        // reports re-choosing the current tab as a reselection.
        tabs.getTabAt(2).select();
        tabs.getTabAt(0).select();
        // A condition that is already true still idles the main looper once for 50 ms, which lets
        // the day fragment attach before it is looked up.
        waitFor(() -> true);
        DynamicFrag day = fragment(home, DynamicFrag.class);
        ListView list = day.getView().findViewById(R.id.recyclerViewnew);
        // Waits for exactly two rows, the number of first-day sessions.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        return list;
    }

    /**
     * The session title of a day row; the other tests use it to tell the keynote from the
     * workshop.
     */
    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_address)).getText().toString();
    }

    /**
     * Each call starts a new HomeActivity, taps the row at the given position and starts the
     * detail screen it opened. It then waits until the title is filled, so the detail has loaded
     * its session.
     */
    private static AgendaDetailActivity detail(int position) throws Exception {
        HomeActivity home = start(HomeActivity.class);
        row(firstDay(home), R.id.recyclerViewnew, position).findViewById(R.id.rlayout).performClick();
        AgendaDetailActivity detail = follow(home, AgendaDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_address).length() > 0);
        return detail;
    }

    /**
     * Fetches the session from the server, bypassing the screens, so flags such as my_agenda,
     * is_enterCode and is_survey show what the app sent. Only the first entry of the reply is
     * used.
     */
    private static AgendaList session(int id) throws Exception {
        return WebManager.getApiServiceInstance(app()).getAgendaDetails(AppPreferenceUtils.getSId(app()), "7", "303", String.valueOf(id))
                .toBlocking().first().body().getAgendaDetail().get(0);
    }

    @Test
    public void theAgendaShowsTheSessionsOfTheChosenDay() throws Exception {
        attendee("Planner", "7");
        // Row 0 is the keynote and row 1 the workshop.
        ListView day = firstDay(start(HomeActivity.class));
        assertEquals("Opening Keynote", name(row(day, R.id.recyclerViewnew, 0)));
        assertEquals("Cloud for Small Business", name(row(day, R.id.recyclerViewnew, 1)));
    }

    @Test
    public void aDayIsFilteredByTrack() throws Exception {
        attendee("Filter", "7");
        HomeActivity home = start(HomeActivity.class);
        ListView day = firstDay(home);
        // The filter icon belongs to the agenda fragment, not to the day fragment, so the click
        // searches from the agenda fragment's view.
        click(fragment(home, AgendaFragment.class).getView(), R.id.filterimage);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Ticks the first track in the filter dialog; once it is applied the day keeps one
        // session, the keynote.
        row(dialog.findViewById(R.id.trackList), R.id.trackList, 0).findViewById(R.id.layout).performClick();
        // click() needs a root to search from, so the dialog's root view is passed for its apply
        // button.
        click(dialog.findViewById(R.id.apply).getRootView(), R.id.apply);
        waitFor(() -> day.getAdapter().getCount() == 1);
        assertEquals("Opening Keynote", name(row(day, R.id.recyclerViewnew, 0)));
        row(day, R.id.recyclerViewnew, 0).findViewById(R.id.rlayout).performClick();
        // The tapped row passes its session as the serializable agenda_detail extra, and the
        // session's first document is read from there without starting the detail screen.
        AgendaList keynote = (AgendaList) opened(home, AgendaDetailActivity.class).getSerializableExtra("agenda_detail");
        assertEquals("Programme", keynote.getAgendaDocuments().get(0).getDocumentName());
    }

    @Test
    public void aSessionIsAddedFromTheRowWithACalendarEntryAndRemovedFromTheDetail() throws Exception {
        attendee("Adder", "7");
        HomeActivity home = start(HomeActivity.class);
        // Adding from the row marks the session on the server and starts an ACTION_INSERT intent
        // for the device calendar, which the test inspects but does not follow.
        row(firstDay(home), R.id.recyclerViewnew, 0).findViewById(R.id.plus).performClick();
        assertEquals("Added to My Agenda", toast());
        assertEquals(Intent.ACTION_INSERT, shadowOf(home).getNextStartedActivity().getAction());
        // Row 0 is session 101, so its my_agenda flag is now "1".
        assertEquals("1", session(101).getMy_agenda());
        AgendaDetailActivity detail = detail(0);
        // Because the keynote is on my agenda, the detail screen shows the minus button.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.minus).getVisibility());
        click(detail, R.id.minus);
        assertEquals("Removed from My Agenda", toast());
        assertEquals("0", session(101).getMy_agenda());
        // Removing the keynote deletes only its calendar row (_id 3); the workshop, the untitled
        // row and the unrelated event remain.
        assertEquals(Arrays.asList("Cloud for Small Business", null, "Dentist"), calendar());
    }

    @Test
    public void aSessionIsAddedFromTheDetailAndRemovedFromTheRow() throws Exception {
        attendee("Keeper", "7");
        // Opens row 1, the workshop (session 102), and adds it from the detail screen.
        AgendaDetailActivity detail = detail(1);
        click(detail, R.id.plus);
        assertEquals("Added to My Agenda", toast());
        HomeActivity home = start(HomeActivity.class);
        // A new home screen is started, and the workshop row is now removed with its minus button.
        row(firstDay(home), R.id.recyclerViewnew, 1).findViewById(R.id.minus).performClick();
        assertEquals("Removed from My Agenda", toast());
        assertEquals("0", session(102).getMy_agenda());
        // Only the workshop's calendar row (_id 1) is deleted.
        assertEquals(Arrays.asList(null, "Opening Keynote", "Dentist"), calendar());
    }

    @Test
    public void aSessionIsRemovedFromProfileAttendingAndFromTheSpeakersPage() throws Exception {
        attendee("Leaver", "7");
        // Both first-day sessions are added straight through the API, so no calendar insert intent
        // is started.
        for (String agid : new String[]{"101", "102"}) {
            WebManager.getApiServiceInstance(app()).addAgenda(AppPreferenceUtils.getSId(app()), "7", "303", agid).toBlocking().first();
        }
        ProfileActivity profile = start(ProfileActivity.class);
        ListView attending = fragment(profile, AttendingFragment.class).getView().findViewById(R.id.recyclerViewnewatt);
        // Row 0 of the attending list is the keynote, since the calendar then loses only "Opening
        // Keynote".
        row(attending, R.id.recyclerViewnewatt, 0).findViewById(R.id.minus).performClick();
        assertEquals("Removed from My Agenda", toast());
        assertEquals(Arrays.asList("Cloud for Small Business", null, "Dentist"), calendar());
        // The speaker screen is started directly with the first speaker the API returns for id
        // "202", placed in the speaker_detail extra.
        SpeakerDetailActivity speaker = start(SpeakerDetailActivity.class, new Intent(app(), SpeakerDetailActivity.class)
                .putExtra("speaker_detail", WebManager.getApiServiceInstance(app()).userSpekerList(AppPreferenceUtils.getSId(app()), "7", "303", "202")
                        .toBlocking().first().body().getSpeakerList().get(0)));
        // The second removal is made from the speaker's agenda list; afterwards neither first-day
        // session is on my agenda.
        row(speaker, R.id.agendasList, 0).findViewById(R.id.minus).performClick();
        assertEquals("Removed from My Agenda", toast());
        assertEquals("0", session(101).getMy_agenda());
        assertEquals("0", session(102).getMy_agenda());
    }

    @Test
    public void theAttendeesOfASessionShowInAPopup() throws Exception {
        attendee("Goer", "7");
        // The new attendee joins session 103, which is listed on the second day.
        WebManager.getApiServiceInstance(app()).addAgenda(AppPreferenceUtils.getSId(app()), "7", "303", "103").toBlocking().first();
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.img_agenda);
        TabLayout tabs = fragment(home, AgendaFragment.class).getView().findViewById(R.id.tabs);
        waitFor(() -> tabs.getTabCount() == 3);
        // Tab 1 is not the current tab, so selecting it alone is a new selection, with no detour
        // as in firstDay.
        tabs.getTabAt(1).select();
        waitFor(() -> true);
        ListView day = fragment(home, DynamicFrag.class).getView().findViewById(R.id.recyclerViewnew);
        View row = row(day, R.id.recyclerViewnew, 0);
        row.findViewById(R.id.linearimagelayout).performClick();
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        // Every account made by newUser has the last name "Tester", so the first attendee in the
        // popup carries it.
        assertTrue(((TextView) row(popup, R.id.recyclerViewpopup, 0).findViewById(R.id.tv_name)).getText().toString().contains("Tester"));
    }

    @Test
    public void theDetailShowsSpeakersWebLinksAndPresentationsThatOpen() throws Exception {
        attendee("Reader", "7");
        AgendaDetailActivity detail = detail(0);
        // The keynote's first speaker name is compared with its surrounding whitespace trimmed.
        assertEquals("Alex Rivera", ((TextView) row(detail, R.id.speakerView, 0).findViewById(R.id.tv_text)).getText().toString().trim());
        row(detail, R.id.registerLinkView, 0).findViewById(R.id.linkbutton).performClick();
        // The web link is followed into a real WebViewActivity to check the URL its WebView
        // loaded.
        WebViewActivity link = follow(detail, WebViewActivity.class);
        assertTrue(shadowOf((WebView) link.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/pages/keynote_slides.html"));
        row(detail, R.id.agendaDocumentsView, 0).findViewById(R.id.documentbutton).performClick();
        // The document button is checked only by its intent: the extra holds the PDF's address.
        Intent document = opened(detail, WebViewActivity.class);
        assertTrue(document.getStringExtra("agendaDocument_file").endsWith("/uploads/programme.pdf"));
    }

    @Test
    public void checkInAndCheckOutCodesScorePoints() throws Exception {
        attendee("Coder", "7");
        AgendaDetailActivity detail = detail(1);
        // Before any code has been entered, the button offers the check-in.
        assertEquals("Check-In Code", text(detail, R.id.btn_entercode));
        click(detail, R.id.btn_entercode);
        EnterCodeActivity code = follow(detail, EnterCodeActivity.class);
        type(code, R.id.et_code, "CLOUDIN");
        click(code, R.id.btn_submit);
        assertEquals("Congratulations!!! Your points have been added to the leaderboard.", toast());
        // After a correct code the code screen reopens the detail, and the button there reads
        // Check-Out once the new state has loaded.
        AgendaDetailActivity again = follow(code, AgendaDetailActivity.class);
        waitFor(() -> text(again, R.id.btn_entercode).equals("Check-Out"));
        click(again, R.id.btn_entercode);
        EnterCodeActivity checkout = follow(again, EnterCodeActivity.class);
        type(checkout, R.id.et_code, "WRONG");
        click(checkout, R.id.btn_submit);
        assertEquals("Invalid code", toast());
        // A rejected check-out leaves is_enterCode at "0", and the check-in alone did not set it.
        assertEquals("0", session(102).getIs_enterCode());
        type(checkout, R.id.et_code, "CLOUDOUT");
        click(checkout, R.id.btn_submit);
        assertEquals("Congratulations!!! Your points have been added to the leaderboard.", toast());
        // The valid check-out code sets is_enterCode to "1".
        assertEquals("1", session(102).getIs_enterCode());
    }

    @Test
    public void theSurveyQuestionsAreAnsweredAfterTheCode() throws Exception {
        attendee("Surveyor", "7");
        // Records a check-out for session 101 through the API before the detail opens.
        WebManager.getApiServiceInstance(app()).sendCode(AppPreferenceUtils.getSId(app()), "7", "303", "10", "KEY10", "3", "101", "checkout")
                .toBlocking().first();
        AgendaDetailActivity detail = detail(0);
        click(detail, R.id.btn_takesurvey);
        TakeSurveyActivity survey = follow(detail, TakeSurveyActivity.class);
        View choice = row(survey, R.id.questionList, 0);
        // Picks the first answer of the first question; the answer list is nested inside the
        // question row.
        row(choice.findViewById(R.id.ansList), R.id.ansList, 0).findViewById(R.id.checkans).performClick();
        click(survey, R.id.btn_submit);
        assertEquals("Congratulations!!! Your points have been added to the leaderboard.", toast());
        assertEquals("1", session(101).getIs_survey());
    }

    @Test
    public void aSurveyWithoutQuestionsIsTakenWithItsCode() throws Exception {
        attendee("Panelist", "7");
        WebManager.getApiServiceInstance(app()).sendCode(AppPreferenceUtils.getSId(app()), "7", "303", "10", "PANEL10", "3", "103", "checkout")
                .toBlocking().first();
        // Session 103 is not on the first day, so the detail screen is started directly with its
        // converted start time, id and session as extras.
        AgendaList panel = session(103);
        AgendaDetailActivity detail = start(AgendaDetailActivity.class, new Intent(app(), AgendaDetailActivity.class)
                .putExtra("agenda_time", AppUtils.getConvertedAgendaDate(panel.getSt_date()))
                .putExtra("agenda__id", panel.getId()).putExtra("agenda_detail", panel));
        waitFor(() -> text(detail, R.id.tv_address).length() > 0);
        click(detail, R.id.btn_takesurvey);
        TakeSurveyActivity survey = follow(detail, TakeSurveyActivity.class);
        click(survey, R.id.btn_submit);
        // A survey that has no questions cannot be submitted until a code is entered.
        assertEquals("Please enter the code", toast());
        // With no questions to answer, entering the code alone completes the survey.
        type(survey, R.id.et_code, "PANEL3");
        click(survey, R.id.btn_submit);
        assertEquals("Congratulations!!! Your points have been added to the leaderboard.", toast());
        assertEquals("1", session(103).getIs_survey());
    }

    @Test
    public void aWebSurveyScoresAndOpensItsPage() throws Exception {
        attendee("Webber", "7");
        // A check-in and a check-out are both recorded for the workshop before the detail opens.
        WebManager.getApiServiceInstance(app()).sendCode(AppPreferenceUtils.getSId(app()), "7", "303", "5", "CLOUDIN", "3", "102", "checkin").toBlocking().first();
        WebManager.getApiServiceInstance(app()).sendCode(AppPreferenceUtils.getSId(app()), "7", "303", "20", "CLOUDOUT", "3", "102", "checkout").toBlocking().first();
        AgendaDetailActivity detail = detail(1);
        click(detail, R.id.btn_takesurvey);
        // The workshop's survey is a web page. The tap opens WebViewActivity with the survey link,
        // and the server then reports is_survey as "1" with no submit in the app.
        Intent page = opened(detail, WebViewActivity.class);
        assertTrue(page.getStringExtra("ll_survey_link").endsWith("/pages/workshop_survey.html"));
        assertEquals("1", session(102).getIs_survey());
    }
}
