/*
 * Robolectric tests that drive the event list and the screens reached from it: event info, regular
 * event, resource page, notifications and profile. Most tests log in a new user with the inherited
 * helpers, start an activity, click rows or buttons, and then use follow or opened to pick up the
 * next launched activity or its intent. Calls to online(false) and online(true) switch the network
 * state around a load, so the no-network panel and the retry button get tested. The assertions
 * rely on fixed backend data, such as the featured event with id 7 and the regular event with id
 * 30.
 */
package com.selvevex.chamber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.SwitchCompat;

import com.selvevex.chamber.activities.EventListActivity;
import com.selvevex.chamber.activities.EventViewActivity;
import com.selvevex.chamber.activities.HomeActivity;
import com.selvevex.chamber.activities.NotificationActivity;
import com.selvevex.chamber.activities.ProfileActivity;
import com.selvevex.chamber.activities.RegularEventActivity;
import com.selvevex.chamber.activities.WebViewActivity;
import com.selvevex.chamber.models.enroll_event.EnrollEventContainer;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EventsTest extends AppTest {

    /**
     * Logs in a fresh user named Eve and starts the event list, so each test that calls it begins
     * from the same loaded screen.
     */
    private static EventListActivity eventList() throws Exception {
        login(newUser("Eve"));
        return start(EventListActivity.class);
    }

    @Test
    public void theEventListShowsFeaturedRegularEventsResourcesAndTheBadge() throws Exception {
        EventListActivity list = eventList();
        // Row order follows the backend data: the featured list's row 0 is the event whose id 7 is
        // stored when it is picked.
        assertEquals("Annual Business Expo", ((android.widget.TextView) row(list, R.id.recyclerView, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Monthly Members Breakfast", ((android.widget.TextView) row(list, R.id.reguler_recyclerView, 0).findViewById(R.id.tv_name)).getText().toString());
        // The resource list is checked at index 1 because row 0 is the item whose page header
        // reads "Member Handbook".
        assertEquals("Venue Guide", ((android.widget.TextView) row(list, R.id.resource_events, 1).findViewById(R.id.tv_name)).getText().toString());
        // The badge is compared as text, so it must show exactly the string "1".
        assertEquals("1", text(list, R.id.counttext));
    }

    @Test
    public void offlineTheEventListShowsNoNetworkAndRetryReloads() throws Exception {
        login(newUser("Off"));
        // The network goes off before the activity starts, so its first load meets the offline
        // state and shows the no-network layout.
        online(false);
        EventListActivity list = start(EventListActivity.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_no_network).getVisibility());
        // The network must be back on before the retry click, or the reload would fail again and
        // the scroll view would stay hidden.
        online(true);
        click(list, R.id.btn_retry);
        assertEquals(View.VISIBLE, list.findViewById(R.id.scrollView).getVisibility());
        // Fetching row 0 checks that the retry filled the featured list; the returned view is not
        // used.
        row(list, R.id.recyclerView, 0);
    }

    @Test
    public void pickingAnEventShowsItsInfoAndEntersIt() throws Exception {
        EventListActivity list = eventList();
        row(list, R.id.recyclerView, 0).findViewById(R.id.layout_main).performClick();
        EventViewActivity info = follow(list, EventViewActivity.class);
        // Picking a featured row stores its event id, here "7", in preferences before the event is
        // entered.
        assertEquals("7", AppPreferenceUtils.getEId(app()));
        assertEquals("Enter Event", text(info, R.id.enter_event));
        click(info, R.id.enter_event);
        follow(info, HomeActivity.class);
    }

    @Test
    public void aLockedOrUnregisteredEventCannotBeEntered() throws Exception {
        EventListActivity list = eventList();
        row(list, R.id.recyclerView, 1).findViewById(R.id.layout_main).performClick();
        EventViewActivity info = follow(list, EventViewActivity.class);
        // Row 1 is an event that is not open yet: the button text changes and the button stops
        // taking clicks.
        assertEquals("This event is not open yet", text(info, R.id.enter_event));
        assertFalse(info.findViewById(R.id.enter_event).isClickable());
        row(list, R.id.recyclerView, 0).findViewById(R.id.layout_main).performClick();
        // The launch is captured as an intent instead of being followed, so the event it carries
        // can be changed before a screen is started from it.
        Intent open = opened(list, EventViewActivity.class);
        ((EnrollEventContainer) open.getBundleExtra(AppConstants.EXTRA_INFO).getSerializable(AppConstants.Event_Detail)).setIs_enable(0);
        // With is_enable set to 0 on the carried event, the screen must show "Not Register" and a
        // button that takes no clicks.
        EventViewActivity unregistered = start(EventViewActivity.class, open);
        assertEquals("Not Register", text(unregistered, R.id.enter_event));
        assertFalse(unregistered.findViewById(R.id.enter_event).isClickable());
    }

    @Test
    public void aRegularEventOpensAndEnters() throws Exception {
        EventListActivity list = eventList();
        row(list, R.id.reguler_recyclerView, 0).findViewById(R.id.layout_main).performClick();
        RegularEventActivity regular = follow(list, RegularEventActivity.class);
        assertEquals("Monthly Members Breakfast", text(regular, R.id.event_title));
        click(regular, R.id.enter_event);
        follow(regular, HomeActivity.class);
        // Entering the regular event stores its own id, 30, where the featured event stored 7.
        assertEquals("30", AppPreferenceUtils.getEId(app()));
    }

    @Test
    public void aResourceOpensItsPage() throws Exception {
        EventListActivity list = eventList();
        row(list, R.id.resource_events, 0).findViewById(R.id.layout_main).performClick();
        WebViewActivity page = follow(list, WebViewActivity.class);
        assertEquals("Member Handbook", text(page, R.id.tv_header));
        // The loaded URL is matched only by its suffix, so the test backend's host and port do not
        // matter.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/pages/handbook.html"));
    }

    @Test
    public void theBellAndTheAvatarOpenTheGlobalNotifications() throws Exception {
        EventListActivity list = eventList();
        // The bell and the avatar are tried in turn from the same list, and each pass follows a
        // new NotificationActivity.
        for (int id : new int[]{R.id.notification, R.id.img_avatar}) {
            click(list, id);
            NotificationActivity notifications = follow(list, NotificationActivity.class);
            View item = row(notifications, R.id.recyclerView, 0);
            assertEquals("Welcome", ((android.widget.TextView) item.findViewById(R.id.tv_text)).getText().toString());
        }
        online(false);
        // The notification screen is started directly with the "global" type while offline, so its
        // first load fails.
        NotificationActivity offline = start(NotificationActivity.class, intent("global"));
        assertEquals(View.VISIBLE, offline.findViewById(R.id.layout_no_network).getVisibility());
        online(true);
        click(offline, R.id.btn_retry);
        row(offline, R.id.recyclerView, 0);
        // After a successful retry the no-network layout is GONE, not merely hidden.
        assertEquals(View.GONE, offline.findViewById(R.id.layout_no_network).getVisibility());
    }

    @Test
    public void theCompanyAndPhotoAreEditedInline() throws Exception {
        login(newUser("Inline"));
        // The camera and storage permissions are granted before the screen starts, so no
        // permission prompt comes between the avatar click and the photo chooser.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        NotificationActivity screen = start(NotificationActivity.class, intent("global"));
        click(screen, R.id.img_link);
        type(screen, R.id.tv_verizon, "New Company");
        click(screen, R.id.img_avatar);
        // Choosing the first item of the photo dialog is expected to start an activity for result,
        // and its intent is used below as the request to answer.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The same launch is also drained from the plain started-activity queue, so the later
        // follow to EventListActivity sees the next launch and not the camera one.
        shadowOf(screen).getNextStartedActivity();
        // A 4x4 bitmap under the "data" extra stands in the place of a camera thumbnail.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        click(screen, R.id.check);
        follow(screen, EventListActivity.class);
        assertEquals("New Company", AppPreferenceUtils.getCompany(app()));
        // The saved profile image name is expected to begin with "user_"; only its prefix is
        // checked.
        assertTrue(AppPreferenceUtils.getProfileImage(app()).startsWith("user_"));
    }

    /**
     * Builds the launch intent for NotificationActivity with its "type" extra; the tests pass
     * "global".
     */
    private static Intent intent(String type) {
        return new Intent(app(), NotificationActivity.class).putExtra("type", type);
    }

    @Test
    public void chatVisibilityTurnsOffAndOnFromProfileAndNotifications() throws Exception {
        attendee("Shy", "7");
        ProfileActivity profile = start(ProfileActivity.class);
        SwitchCompat profileSwitch = profile.findViewById(R.id.switchstatus);
        // The switch is set on first, so the click turns it off, which the toast reports as hidden
        // from chat.
        profileSwitch.setChecked(true);
        click(profile, R.id.switchstatus);
        assertEquals("You are now hidden from chat", toast());
        NotificationActivity notifications = start(NotificationActivity.class, intent("global"));
        SwitchCompat notificationSwitch = notifications.findViewById(R.id.switchstatus);
        // The opposite case: the switch starts off, so the click turns it on and the user becomes
        // visible.
        notificationSwitch.setChecked(false);
        click(notifications, R.id.switchstatus);
        assertEquals("You are now visible in chat", toast());
    }
}
