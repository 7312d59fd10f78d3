/*
 * Robolectric tests for the leaderboard, earning points, the rows of the More tab, the map and
 * survey pages, the digital badge, push notifications, switching events and logging out. Each test
 * sets up an attendee for an event with attendee(name, eventId), starts HomeActivity and moves
 * through its tabs. The rows shown on the More tab depend on the event: event 7 shows all the
 * feature rows checked here, and event 20 hides all of them except People. Display names are the
 * attendee's first name followed by " Tester".
 */
package com.selvevex.chamber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selvevex.chamber.activities.DigitalBadge;
import com.selvevex.chamber.activities.EarnPointsDetailActivity;
import com.selvevex.chamber.activities.EventListActivity;
import com.selvevex.chamber.activities.HomeActivity;
import com.selvevex.chamber.activities.LoginActivity;
import com.selvevex.chamber.activities.PushNotification;
import com.selvevex.chamber.activities.WebViewActivity;
import com.selvevex.chamber.fragments.EarnPointsFragment;
import com.selvevex.chamber.fragments.LeaderBoardFragment;
import com.selvevex.chamber.fragments.MoreFragment;
import com.selvevex.chamber.fragments.RankingFragment;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.utils.AppPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreTest extends AppTest {

    /**
     * Clicks the More tab and returns its fragment's view; tests call it again before each row
     * click, since the home screen is reused.
     */
    private static View more(HomeActivity home) throws Exception {
        click(home, R.id.img_more);
        return fragment(home, MoreFragment.class).getView();
    }

    @Test
    public void theLeaderboardShowsTheRankingMyRankAndPoints() throws Exception {
        String email = attendee("Scorer", "7");
        // Submitting the code SOLAR5 through the API ahead of time gives this attendee points,
        // which the leaderboard shows as 5.
        WebManager.getApiServiceInstance(app()).sendExhibitorCode(AppPreferenceUtils.getSId(app()), "7", "303", "SOLAR5", "1", "701")
                .toBlocking().first();
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.img_leaderboard);
        View board = fragment(home, LeaderBoardFragment.class).getView();
        // Waits until the rank text is filled, which shows the leaderboard has loaded.
        waitFor(() -> ((TextView) board.findViewById(R.id.tv_sno)).getText().length() > 0);
        assertEquals("5", ((TextView) board.findViewById(R.id.tv_points)).getText().toString());
        int rank = Integer.parseInt(((TextView) board.findViewById(R.id.tv_sno)).getText().toString());
        // The rank is 1-based and rows are 0-based, so rank 3 would be read from row 2.
        View mine = row(fragment(home, RankingFragment.class).getView(), R.id.recyclerView, rank - 1);
        assertEquals("Scorer Tester", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString().trim());
        assertTrue(email.length() > 0);
    }

    @Test
    public void aWayToEarnPointsOpens() throws Exception {
        attendee("Earner", "7");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.img_leaderboard);
        // The earn-points link is clicked inside the leaderboard fragment's view; row 0 of the
        // list that opens is "Visit exhibitors", worth 5 points.
        click(fragment(home, LeaderBoardFragment.class).getView(), R.id.tv_earnpoints);
        row(fragment(home, EarnPointsFragment.class).getView(), R.id.recyclerView, 0).findViewById(R.id.layout_main).performClick();
        EarnPointsDetailActivity detail = follow(home, EarnPointsDetailActivity.class);
        assertEquals("Visit exhibitors", text(detail, R.id.tv_header));
        assertEquals("5 Points", text(detail, R.id.tv_points));
    }

    @Test
    public void theMoreRowsFollowTheEventsFeatureFlags() throws Exception {
        attendee("Flags", "7");
        // For event 7 all six feature rows are visible.
        View all = more(start(HomeActivity.class));
        for (int id : new int[]{R.id.ll_people, R.id.ll_messages, R.id.ll_map, R.id.ll_sponsors, R.id.ll_survey, R.id.ll_digital_badge}) {
            assertEquals(View.VISIBLE, all.findViewById(id).getVisibility());
        }
        // A second attendee in event 20 sees the People row, and the five other rows are GONE.
        attendee("Career", "20");
        View career = more(start(HomeActivity.class));
        assertEquals(View.VISIBLE, career.findViewById(R.id.ll_people).getVisibility());
        for (int id : new int[]{R.id.ll_messages, R.id.ll_map, R.id.ll_sponsors, R.id.ll_survey, R.id.ll_digital_badge}) {
            assertEquals(View.GONE, career.findViewById(id).getVisibility());
        }
    }

    @Test
    public void theMapAndTheSurveyOpenTheirPages() throws Exception {
        attendee("Walker", "7");
        HomeActivity home = start(HomeActivity.class);
        click(more(home), R.id.ll_map);
        Intent map = opened(home, WebViewActivity.class);
        // The map and survey links travel as the extras "map_link" and "ll_survey_link", and only
        // their suffixes are checked.
        assertTrue(map.getStringExtra("map_link").endsWith("/pages/map.html"));
        start(WebViewActivity.class, map);
        click(more(home), R.id.ll_survey);
        Intent survey = opened(home, WebViewActivity.class);
        assertTrue(survey.getStringExtra("ll_survey_link").endsWith("/pages/event_survey.html"));
    }

    @Test
    public void theDigitalBadgeShowsMyNameAndCompany() throws Exception {
        attendee("Badge", "7");
        HomeActivity home = start(HomeActivity.class);
        click(more(home), R.id.ll_digital_badge);
        DigitalBadge badge = follow(home, DigitalBadge.class);
        assertEquals("Badge Tester", text(badge, R.id.tv_name));
        assertEquals("Badge Ltd", text(badge, R.id.tv_company));
        assertEquals("Annual Business Expo", text(badge, R.id.tv_header));
    }

    @Test
    public void theEventsPushNotificationsAreListed() throws Exception {
        attendee("Pushed", "7");
        HomeActivity home = start(HomeActivity.class);
        click(more(home), R.id.ll_notification);
        Intent open = opened(home, PushNotification.class);
        // The launch intent is captured first and the network turned off before starting it, so
        // the first load shows the no-network panel.
        online(false);
        PushNotification list = start(PushNotification.class, open);
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_no_network).getVisibility());
        online(true);
        click(list, R.id.btn_retry);
        assertEquals("Keynote moved", ((TextView) row(list, R.id.recyclerView, 0).findViewById(R.id.tv_text)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.layout_no_network).getVisibility());
    }

    @Test
    public void switchingEventGoesBackToTheEventListAndLogoutToLogin() throws Exception {
        attendee("Switcher", "7");
        HomeActivity home = start(HomeActivity.class);
        click(more(home), R.id.ll_selectevent);
        opened(home, EventListActivity.class);
        // Choosing another event clears the stored event id to an empty string before the event
        // list opens.
        assertEquals("", AppPreferenceUtils.getEId(app()));
        click(more(home), R.id.ll_logout);
        opened(home, LoginActivity.class);
    }
}
