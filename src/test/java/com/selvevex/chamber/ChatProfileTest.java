/*
 * Covers the messaging, chat and profile screens for attendees of event "7", along with push
 * notifications and two screens that only need to open. Tests create accounts with
 * AppTest.attendee and switch between them with login, which changes the signed-in account the
 * screens use. The helpers build on each other: people waits for the users list, person scans that
 * list for a name, and chatWith taps that person, follows into ChatActivity and waits until the
 * chat has its room. Camera photos are supplied through Robolectric's activity results, so no
 * camera is involved.
 */
package com.selvevex.chamber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevex.chamber.activities.ChatActivity;
import com.selvevex.chamber.activities.EventApp;
import com.selvevex.chamber.activities.EditProfile;
import com.selvevex.chamber.activities.FullScreenImage;
import com.selvevex.chamber.activities.MessageActivity;
import com.selvevex.chamber.activities.ProfileActivity;
import com.selvevex.chamber.activities.PushNotification;
import com.selvevex.chamber.activities.SpeakerProfileActivity;
import com.selvevex.chamber.activities.SurweyActivity;
import com.selvevex.chamber.fragments.message.ExhibitorsFragment;
import com.selvevex.chamber.fragments.message.UsersFragment;
import com.selvevex.chamber.fragments.profile.ActivityFragment;
import com.selvevex.chamber.fragments.profile.AttendingFragment;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.service.firebase.MyFirebaseMessagingService;
import com.selvevex.chamber.utils.AppConstants;
import com.selvevex.chamber.utils.AppPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import okhttp3.MultipartBody;

@RunWith(RobolectricTestRunner.class)
public class ChatProfileTest extends AppTest {

    /**
     * Waits until the attendee list in the users fragment has at least one entry.
     */
    private static RecyclerView people(MessageActivity messages) throws Exception {
        RecyclerView list = fragment(messages, UsersFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The row of the person with that name in the Messages list. */
    private static View person(MessageActivity messages, String name) throws Exception {
        // Scans rows in adapter order, laying each one out through row(), and the name must match
        // exactly; an active search therefore limits who can be found.
        RecyclerView list = people(messages);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(fragment(messages, UsersFragment.class).getView(), R.id.recyclerView, i);
            if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().equals(name)) return row;
        }
        throw new AssertionError(name + " is not listed");
    }

    private static ChatActivity chatWith(String name) throws Exception {
        MessageActivity messages = start(MessageActivity.class);
        click(person(messages, name), R.id.rlayout);
        ChatActivity chat = follow(messages, ChatActivity.class);
        // room_id is read by reflection, and the chat counts as ready only once the screen has set
        // it.
        waitFor(() -> field(chat, "room_id") != null);
        return chat;
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField searches only the object's own class, so the field must be declared on
        // that class and not on a superclass.
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    @Test
    public void messagesListAttendeesAndExhibitorsWithSearch() throws Exception {
        attendee("Quinn", "7");
        attendee("Robin", "7");
        MessageActivity messages = start(MessageActivity.class);
        // Throws if Quinn is missing, so this line on its own asserts that the first attendee is
        // listed.
        person(messages, "Quinn Tester");
        androidx.appcompat.widget.SearchView search = messages.findViewById(R.id.search_view);
        // Searching "Quinn" narrows the list to one person; clearing the query brings back more
        // than one.
        search.setQuery("Quinn", false);
        RecyclerView list = people(messages);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        search.setQuery("", false);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        // The exhibitors tab swaps in ExhibitorsFragment, whose list holds exactly three
        // exhibitors.
        click(messages, R.id.tv_exhibitors);
        RecyclerView exhibitors = fragment(messages, ExhibitorsFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> exhibitors.getAdapter() != null && exhibitors.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aChatMessageAndImageReachTheOtherAttendeeAndTheImageOpensFullScreen() throws Exception {
        String sender = attendee("Uma", "7");
        String receiver = attendee("Vic", "7");
        // Creating Vic left Vic signed in, so logging in again makes Uma the sender.
        login(sender);
        // The event id is set again after the new login, as attendee does.
        AppPreferenceUtils.setEId(app(), "7");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatActivity chat = chatWith("Vic Tester");
        type(chat, R.id.typetext, "See you at booth 12");
        click(chat, R.id.send);
        chat.findViewById(R.id.img_pin).performClick();
        // Item 0 of the attachment dialog starts the camera for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The result carries a 4x4 bitmap under "data", the extra a camera thumbnail is returned
        // in.
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        ListView mine = chat.findViewById(R.id.listView);
        // The sender's own list now holds the text and the image.
        assertEquals(2, mine.getCount());
        login(receiver);
        AppPreferenceUtils.setEId(app(), "7");
        ChatActivity other = chatWith("Uma Tester");
        ListView history = other.findViewById(R.id.listView);
        // The receiver's history is awaited until both messages have arrived from the server.
        waitFor(() -> history.getCount() == 2);
        assertEquals("See you at booth 12", ((TextView) row(history, R.id.listView, 0).findViewById(R.id.txt_msg)).getText().toString());
        row(history, R.id.listView, 1).findViewById(R.id.img_layout).performClick();
        Intent full = opened(other, FullScreenImage.class);
        assertTrue(full.getStringExtra("img").contains("/uploads/chat_"));
        // Counts the socket's chat listeners, then creates and destroys another chat screen; an
        // equal count afterwards means destroying the screen removes the listener that creating it
        // added.
        int listening = EventApp.mSocket.listeners(AppConstants.updateUserChat).size();
        Robolectric.buildActivity(ChatActivity.class, other.getIntent()).setup().destroy();
        assertEquals(listening, EventApp.mSocket.listeners(AppConstants.updateUserChat).size());
    }

    @Test
    public void messagesAndMyProfileLoadAgainAfterARotation() throws Exception {
        attendee("Yara", "7");
        WebManager.getApiServiceInstance(app()).addAgenda(AppPreferenceUtils.getSId(app()), "7", "303", "103").toBlocking().first();
        // recreate() destroys and rebuilds each activity, as a rotation does, and the lists must
        // load again afterwards.
        people(Robolectric.buildActivity(MessageActivity.class).setup().recreate().get());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().recreate().get();
        ListView attending = fragment(profile, AttendingFragment.class).getView().findViewById(R.id.recyclerViewnewatt);
        // Session 103 is the one added above.
        assertEquals("Exporting Made Simple", ((TextView) row(attending, R.id.recyclerViewnewatt, 0).findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void myProfileShowsAttendingSessionsAndMyPosts() throws Exception {
        attendee("Wren", "7");
        WebManager.getApiServiceInstance(app()).addAgenda(AppPreferenceUtils.getSId(app()), "7", "303", "103").toBlocking().first();
        // Posts to the feed directly, with agenda_id "0" and the signed-in sid, so the post
        // belongs to this account.
        WebManager.getApiServiceInstance(app()).AddFeed(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("name", "Wren").addFormDataPart("description", "My first post").addFormDataPart("event_id", "7")
                .addFormDataPart("agenda_id", "0").addFormDataPart("sid", AppPreferenceUtils.getSId(app())).build()).execute();
        ProfileActivity profile = start(ProfileActivity.class);
        ListView attending = fragment(profile, AttendingFragment.class).getView().findViewById(R.id.recyclerViewnewatt);
        assertEquals("Exporting Made Simple", ((TextView) row(attending, R.id.recyclerViewnewatt, 0).findViewById(R.id.tv_address)).getText().toString());
        // The activity tab swaps in ActivityFragment, which lists the account's own posts.
        click(profile, R.id.tv_activity);
        ListView posts = fragment(profile, ActivityFragment.class).getView().findViewById(R.id.recyclerViewnew);
        assertEquals("My first post", ((TextView) row(posts, R.id.recyclerViewnew, 0).findViewById(R.id.tv_disc)).getText().toString());
    }

    @Test
    public void myProfileIsEditedWithAPhoto() throws Exception {
        attendee("Xan", "7");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        EditProfile edit = start(EditProfile.class);
        type(edit, R.id.et_first_name, "Xander");
        type(edit, R.id.et_company_name, "Xan Works");
        click(edit, R.id.img_avatar);
        // Item 0 of the avatar dialog starts the camera for a result, answered with a small
        // bitmap.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        click(edit, R.id.btn_update);
        assertEquals("Profile Updated Successfully", toast());
        // Only the first name was edited, so the full name keeps the last name that newUser set.
        assertEquals("Xander Tester", AppPreferenceUtils.getUserFullName(app()));
        assertEquals("Xan Works", AppPreferenceUtils.getCompany(app()));
        // The uploaded photo's stored name begins with "user_".
        assertTrue(AppPreferenceUtils.getProfileImage(app()).startsWith("user_"));
    }

    @Test
    public void aPushMessageShowsANotificationThatOpensTheEventsNotifications() throws Exception {
        // The notification's title and text come from the JSON string in the "aps" extra.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("aps", "{\"id\":\"12\",\"type\":\"agenda\",\"title\":\"Room change\",\"message\":\"Panel moves to Room 3\"}");
        // Creating the service and starting it with the intent runs its message handling without
        // Firebase itself.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Room change", shadowOf(shown).getContentTitle().toString());
        assertEquals("Panel moves to Room 3", shadowOf(shown).getContentText().toString());
        // The notification's content intent opens PushNotification.
        assertEquals(PushNotification.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void theStaticSpeakerProfileAndSurveyScreensOpen() {
        // Each of these screens only has to build and show its content view.
        assertNotNull(start(SpeakerProfileActivity.class).findViewById(android.R.id.content));
        assertNotNull(start(SurweyActivity.class).findViewById(android.R.id.content));
    }
}
