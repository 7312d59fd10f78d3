/*
 * Robolectric tests for the People screen (exhibitor and speaker tabs), search, favourites set by
 * swiping, notes, exhibitor details with booth codes, booth codes queued while offline, a failing
 * detail load, outside links, speaker details and sponsors. Lists are RecyclerViews filled by
 * asynchronous loads, so the helpers poll with waitFor, and paging is triggered by forcing a short
 * layout and scrolling to the end. Several checks call the API directly with blocking RxJava calls
 * to confirm what the server stored. Row order follows the backend data: exhibitor row 0 is
 * "Bright Solar" and row 1 is "Green Office".
 */
package com.selvevex.chamber;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevex.chamber.activities.ExhibitorDetailActivity;
import com.selvevex.chamber.activities.NoteListActivity;
import com.selvevex.chamber.activities.PeopleActivity;
import com.selvevex.chamber.activities.SpeakerDetailActivity;
import com.selvevex.chamber.activities.SponsorDetailActivity;
import com.selvevex.chamber.activities.SponsorsActivity;
import com.selvevex.chamber.fragments.people.ExhibitorFragment;
import com.selvevex.chamber.fragments.people.SpeakersFragment;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.utils.AppPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeopleTest extends AppTest {

    private static RecyclerView exhibitors(PeopleActivity people) throws Exception {
        RecyclerView list = fragment(people, ExhibitorFragment.class).getView().findViewById(R.id.recyclerView);
        // The screen loads on resume and again when the page attaches, each load with a new adapter:
        // the list is read once its adapter has stayed the same for a while.
        Object[] last = new Object[1];
        // Counts the polls in a row that saw the same non-empty adapter; a new adapter or an empty
        // one resets the count to 0, and 8 such polls in a row end the wait.
        int[] steady = {0};
        waitFor(() -> {
            RecyclerView.Adapter<?> now = list.getAdapter();
            steady[0] = now != null && now == last[0] && now.getItemCount() > 0 ? steady[0] + 1 : 0;
            last[0] = now;
            return steady[0] >= 8;
        });
        return list;
    }

    /**
     * Switches to the speakers tab and waits until its list has at least one row.
     */
    private static RecyclerView speakers(PeopleActivity people) throws Exception {
        click(people, R.id.rl_speakers);
        RecyclerView list = fragment(people, SpeakersFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_text)).getText().toString().trim();
    }

    /** Scrolls a short list to its last row, as a finger would. */
    private static void scrollToEnd(RecyclerView list) {
        // Measures the list at a fixed 1080x60 size so only a little of it fits, then lays it out
        // and scrolls to the last row; doing this twice lets the layout take in the first scroll
        // before the second one.
        for (int pass = 0; pass < 2; pass++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 60);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
    }

    @Test
    public void exhibitorsArePagedAndCachedForOffline() throws Exception {
        attendee("Browser", "7");
        PeopleActivity people = start(PeopleActivity.class);
        RecyclerView list = exhibitors(people);
        // The first page has 2 exhibitors, and scrolling to the end loads a third.
        assertEquals(2, list.getAdapter().getItemCount());
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Harbor Logistics", title(row(people, R.id.recyclerView, 2)));
        online(false);
        RecyclerView cached = exhibitors(start(PeopleActivity.class));
        // Rows of the cached list are read through its root view, from the offline screen's own
        // hierarchy.
        assertEquals("Bright Solar", title(row(cached.getRootView(), R.id.recyclerView, 0)));
    }

    @Test
    public void theTabsFollowTheEventsFlagsAndTheCareerOrganisationSeesEmployers() throws Exception {
        attendee("Tabs", "7");
        PeopleActivity people = start(PeopleActivity.class);
        assertEquals(View.VISIBLE, people.findViewById(R.id.rl_speakers).getVisibility());
        assertEquals(View.GONE, people.findViewById(R.id.rl_attendees).getVisibility());
        attendee("Jobseeker", "20");
        // After the event-20 attendee, the PId is set so the exhibitor tab reads "Employers" and
        // the speakers tab is hidden.
        AppPreferenceUtils.setPId(app(), "22541");
        PeopleActivity career = start(PeopleActivity.class);
        assertEquals("Employers", text(career, R.id.tv_exhibitors));
        assertEquals(View.GONE, career.findViewById(R.id.rl_speakers).getVisibility());
    }

    @Test
    public void theSearchBoxFiltersExhibitorsAndSpeakers() throws Exception {
        attendee("Seeker", "7");
        PeopleActivity people = start(PeopleActivity.class);
        RecyclerView list = exhibitors(people);
        // Typed and read again on each pass: the screen loads twice (create and resume), and a
        // load that lands later brings a new, unfiltered adapter.
        waitFor(() -> {
            type(people, R.id.searchedit, "green");
            // Passes only when the filter leaves exactly one row and that row is "Green Office".
            return list.getAdapter().getItemCount() == 1 && "Green Office".equals(title(row(people, R.id.recyclerView, 0)));
        });
        RecyclerView speakers = speakers(people);
        View speakerPage = fragment(people, SpeakersFragment.class).getView();
        waitFor(() -> {
            type(people, R.id.searchedit, "pri");
            // Runs of whitespace in the name are collapsed to one space before the compare, so a
            // line break inside it still matches "Priya Shah".
            return speakers.getAdapter().getItemCount() == 1
                    && "Priya Shah".equals(title(row(speakerPage, R.id.recyclerView, 0)).replaceAll("\\s+", " "));
        });
    }

    @Test
    public void swipingARowFavouritesTheExhibitor() throws Exception {
        attendee("Fave", "7");
        PeopleActivity people = start(PeopleActivity.class);
        exhibitors(people);
        View row = swipeOpen(row(people, R.id.recyclerView, 0));
        click(row, R.id.fav_icon);
        // Passes once the favourite icon is visible and a fresh exhibitor fetch reports is_fav "1"
        // for the first exhibitor, so the change reached the server.
        waitFor(() -> row(people, R.id.recyclerView, 0).findViewById(R.id.fav_icon).getVisibility() == View.VISIBLE
                && "1".equals(WebManager.getApiServiceInstance(app()).getExhibitorsnew(AppPreferenceUtils.getSId(app()), "7", "303", "1", "")
                .toBlocking().first().body().getExhibitors().get(0).getIs_fav()));
    }

    /** Drags the row's surface to the left, as a finger would, to reveal its actions. */
    private static View swipeOpen(View row) {
        View swipe = row.findViewById(R.id.swipe);
        long now = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 1000}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            // Events run down at x 1000, move to 900, move to 100 and up at 100, all at y 20, each
            // 50 ms after the one before: a 900-pixel drag to the left.
            swipe.dispatchTouchEvent(MotionEvent.obtain(now, now += 50, step[0], step[1], 20, 0));
        }
        return row;
    }

    @Test
    public void notesAreReadAndAddedOnAnExhibitor() throws Exception {
        attendee("Noter", "7");
        PeopleActivity people = start(PeopleActivity.class);
        exhibitors(people);
        // Row 1 is "Green Office", which becomes the header of the notes screen.
        click(swipeOpen(row(people, R.id.recyclerView, 1)), R.id.note_lay);
        NoteListActivity notes = follow(people, NoteListActivity.class);
        assertEquals("Green Office", text(notes, R.id.tv_header));
        type(notes, R.id.et_note, "Ask about recycled paper");
        click(notes, R.id.send);
        assertEquals("Note added", toast());
        // Each row of the note list is itself a TextView.
        assertEquals("Ask about recycled paper", ((TextView) row(notes, R.id.listView, 0)).getText().toString());
    }

    /**
     * Opens the first exhibitor's detail and waits until its name is loaded, so callers get a
     * filled screen.
     */
    private static ExhibitorDetailActivity exhibitorDetail(PeopleActivity people) throws Exception {
        exhibitors(people);
        click(row(people, R.id.recyclerView, 0), R.id.layout_main);
        ExhibitorDetailActivity detail = follow(people, ExhibitorDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_name).length() > 0);
        return detail;
    }

    @Test
    public void theExhibitorDetailShowsItsInfoAndItsBoothCodeScores() throws Exception {
        attendee("Visitor", "7");
        PeopleActivity people = start(PeopleActivity.class);
        ExhibitorDetailActivity detail = exhibitorDetail(people);
        assertEquals("Bright Solar", text(detail, R.id.tv_name));
        assertEquals("555-0310", text(detail, R.id.contactBooth));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.code_lay).getVisibility());
        type(detail, R.id.ecode, "SOLAR5");
        click(detail, R.id.btn_submit);
        // SOLAR5 is a valid code for this exhibitor; the points toast is shown and the People
        // screen is opened again.
        assertEquals("Congratulations!!! Your points have been added to the leaderboard.", toast());
        opened(detail, PeopleActivity.class);
    }

    @Test
    public void aBoothCodeEnteredOfflineIsSentWhenTheNetworkReturns() throws Exception {
        attendee("Offline", "7");
        PeopleActivity people = start(PeopleActivity.class);
        ExhibitorDetailActivity detail = exhibitorDetail(people);
        online(false);
        type(detail, R.id.ecode, "SOLAR5");
        click(detail, R.id.btn_submit);
        // With the network off, the code is kept in preferences as one stored answer to send
        // later.
        assertEquals(1, AppPreferenceUtils.getStoreAns(app()).size());
        online(true);
        String api = WebManager.getBaseUrl();
        // Pointing the API at port 1 makes the resend fail, so the stored answer must still be
        // there after the connectivity broadcast.
        WebManager.setBaseUrl("http://backend.example:1/", app());
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper delivers the broadcast before the queue is checked.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> AppPreferenceUtils.getStoreAns(app()).size() == 1);
        WebManager.setBaseUrl(api, app());
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // With the real address back and a second broadcast, the queue empties once the answer is
        // sent.
        waitFor(() -> AppPreferenceUtils.getStoreAns(app()).isEmpty());
        // After the code is used, the server reports isCodeAvailable "0" for this exhibitor.
        waitFor(() -> WebManager.getApiServiceInstance(app()).getExhibitorDetails(AppPreferenceUtils.getSId(app()), "7", "303", "701")
                .toBlocking().first().body().getExhibitorDetail().getIsCodeAvailable().equals("0"));
    }

    @Test
    public void anExhibitorWhoseDetailCannotLoadSaysSoAndItsWebsiteButtonStaysSafe() throws Exception {
        attendee("Cutoff", "7");
        PeopleActivity people = start(PeopleActivity.class);
        exhibitors(people);
        click(row(people, R.id.recyclerView, 0), R.id.layout_main);
        Intent open = opened(people, ExhibitorDetailActivity.class);
        String api = WebManager.getBaseUrl();
        WebManager.setBaseUrl("http://backend.example:1/", app());
        // The real base URL is restored in finally, so the broken address does not outlast this
        // test even when an assertion fails.
        try {
            ExhibitorDetailActivity detail = start(ExhibitorDetailActivity.class, open);
            assertEquals(app().getString(R.string.check_internet), toast());
            click(detail, R.id.btn_visit_website);
            // With no detail loaded, the website button only shows a toast and starts nothing.
            assertEquals("no website found", toast());
        } finally {
            WebManager.setBaseUrl(api, app());
        }
    }

    @Test
    public void callWebsiteAndSocialLinksOpenOutsideTheApp() throws Exception {
        attendee("Caller", "7");
        // CALL_PHONE is granted so the phone button launches a dial intent with the booth's
        // number.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        PeopleActivity people = start(PeopleActivity.class);
        ExhibitorDetailActivity detail = exhibitorDetail(people);
        click(detail, R.id.btn_phone);
        assertEquals("tel:555-0300", shadowOf(detail).getNextStartedActivity().getDataString());
        click(detail, R.id.btn_visit_website);
        assertEquals("http://brightsolar.example", shadowOf(detail).getNextStartedActivity().getDataString());
        click(detail, R.id.img_twitter);
        assertEquals("http://twitter.example/solar", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void speakersArePagedAndCachedForOffline() throws Exception {
        attendee("Listener", "7");
        PeopleActivity people = start(PeopleActivity.class);
        RecyclerView list = speakers(people);
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        online(false);
        RecyclerView cached = speakers(start(PeopleActivity.class));
        assertEquals(3, cached.getAdapter().getItemCount());
    }

    @Test
    public void aSpeakerDetailListsTheirSessions() throws Exception {
        attendee("Fan", "7");
        PeopleActivity people = start(PeopleActivity.class);
        RecyclerView list = speakers(people);
        // Row 1 of the speakers list is the speaker from CloudWorks, whose first session is "Cloud
        // for Small Business".
        click(row(fragment(people, SpeakersFragment.class).getView(), R.id.recyclerView, 1), R.id.layout_main);
        SpeakerDetailActivity detail = follow(people, SpeakerDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_company).length() > 0);
        assertEquals("CloudWorks", text(detail, R.id.tv_company));
        assertEquals("Cloud for Small Business", ((TextView) row(detail, R.id.agendasList, 0).findViewById(R.id.tv_address)).getText().toString());
        click(detail, R.id.img_finish);
        PeopleActivity back = follow(detail, PeopleActivity.class);
        // Going back returns to pager page 1, the speakers tab that was open before.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) back.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void sponsorsArePagedSearchedAndCachedForOffline() throws Exception {
        attendee("Patron", "7");
        SponsorsActivity sponsors = start(SponsorsActivity.class);
        RecyclerView list = sponsors.findViewById(R.id.recyclerView);
        // Sponsors page like exhibitors: 2 on the first page, 3 after scrolling, and the search
        // "citrus" leaves 1.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        type(sponsors, R.id.searchedit, "citrus");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        online(false);
        SponsorsActivity cached = start(SponsorsActivity.class);
        RecyclerView offline = cached.findViewById(R.id.recyclerView);
        waitFor(() -> offline.getAdapter() != null && offline.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aSponsorsCodeIsRedeemedOnce() throws Exception {
        attendee("Redeemer", "7");
        SponsorsActivity sponsors = start(SponsorsActivity.class);
        click(row(sponsors, R.id.recyclerView, 0), R.id.layout_main);
        SponsorDetailActivity detail = follow(sponsors, SponsorDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_name).length() > 0);
        assertEquals("Acme Bank", text(detail, R.id.tv_name));
        type(detail, R.id.et_code, "ACME25");
        click(detail, R.id.btn_submit);
        assertEquals("Congratulations!!! Your points have been added to the leaderboard.", toast());
        // The server then marks this sponsor's code as redeemed with "1".
        assertEquals("1", WebManager.getApiServiceInstance(app()).getSponsorDetails(AppPreferenceUtils.getSId(app()), "7", "303", "601")
                .toBlocking().first().body().getSponsorDetail().getRedeemed());
    }
}
