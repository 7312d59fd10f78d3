/*
 * Robolectric tests for the home screen's tabs and the feed: reading posts, sponsor cards, the
 * offline cache, likes, the popup of people who liked a post, full-screen images, comments,
 * creating a post with a cropped photo, and deleting your own post. Posts are seeded through the
 * app's AddFeed API with the session id from preferences, so each test calls attendee(...) before
 * post(...). The feed is a ListView filled after an asynchronous load, so the feed helper polls
 * until its adapter has rows. Newer posts come first, and a sponsor card appears as the second row
 * once two posts exist.
 */
package com.selvevex.chamber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selvevex.chamber.activities.CommentActivity;
import com.selvevex.chamber.activities.FullScreenImage;
import com.selvevex.chamber.activities.HomeActivity;
import com.selvevex.chamber.activities.NewFeedCreateActivity;
import com.selvevex.chamber.activities.ProfileActivity;
import com.selvevex.chamber.activities.WebViewActivity;
import com.selvevex.chamber.fragments.FeedFragment;
import com.selvevex.chamber.fragments.profile.ActivityFragment;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import okhttp3.MultipartBody;

@RunWith(RobolectricTestRunner.class)
public class FeedTest extends AppTest {

    /** Publishes a post through the app's API, as another attendee would. */
    private static void post(String text) throws Exception {
        // The event id 7 matches the event that attendees join in these tests, and the sid is read
        // from preferences, so a user must already be set up when this runs.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("name", "Someone").addFormDataPart("description", text).addFormDataPart("event_id", "7")
                .addFormDataPart("parent_id", "303").addFormDataPart("image_type", "").addFormDataPart("agenda_id", "0")
                .addFormDataPart("sid", AppPreferenceUtils.getSId(app())).build();
        // execute() runs the call synchronously, so the post exists on the server before any
        // screen starts.
        WebManager.getApiServiceInstance(app()).AddFeed(body).execute();
    }

    private static ListView feed(HomeActivity home) throws Exception {
        // The feed tab is clicked first so the fragment is shown; waitFor then polls until the
        // list has at least one row.
        click(home, R.id.img_feed);
        ListView list = fragment(home, FeedFragment.class).getView().findViewById(R.id.recyclerViewnew);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    private static View firstPost(HomeActivity home) throws Exception {
        // The feed is read again on each call, so a caller gets the first row as the list shows it
        // at that moment.
        return row(feed(home), R.id.recyclerViewnew, 0);
    }

    @Test
    public void theHomeTabsSwitchPages() throws Exception {
        attendee("Tab", "7");
        HomeActivity home = start(HomeActivity.class);
        ViewPager pager = home.findViewById(R.id.viewPager);
        // The tabs map in order to pager pages 0 to 3: feed, agenda, leaderboard and more.
        int[] tabs = {R.id.img_feed, R.id.img_agenda, R.id.img_leaderboard, R.id.img_more};
        for (int i = 0; i < tabs.length; i++) {
            click(home, tabs[i]);
            assertEquals(i, pager.getCurrentItem());
        }
    }

    @Test
    public void theFeedShowsPostsWithSponsorCardsAndIsCachedOffline() throws Exception {
        attendee("Reader", "7");
        post("First post");
        post("Second post");
        ListView list = feed(start(HomeActivity.class));
        // Row 1 holds the sponsor card inside googleAddLayout, while row 0 shows the newest post,
        // "Second post".
        View second = row(list, R.id.recyclerViewnew, 1);
        assertEquals("Second post", ((TextView) row(list, R.id.recyclerViewnew, 0).findViewById(R.id.tv_disc)).getText().toString());
        assertEquals("Acme Bank", ((TextView) second.findViewById(R.id.googleAddLayout).findViewById(R.id.tv_name)).getText().toString());
        // With the network off, a new home screen still shows the post loaded in the online pass,
        // read from the cache.
        online(false);
        ListView cached = feed(start(HomeActivity.class));
        assertEquals("Second post", ((TextView) row(cached, R.id.recyclerViewnew, 0).findViewById(R.id.tv_disc)).getText().toString());
    }

    @Test
    public void aPostIsLikedAndUnliked() throws Exception {
        attendee("Liker", "7");
        HomeActivity home = start(HomeActivity.class);
        firstPost(home).findViewById(R.id.r_heart).performClick();
        assertEquals("You liked this post", toast());
        // The row is fetched again for the second click, so it acts on the row as shown after the
        // first like.
        firstPost(home).findViewById(R.id.r_heart).performClick();
        assertEquals("You unliked this post", toast());
    }

    @Test
    public void thePeopleWhoLikedAPostShowInAPopup() throws Exception {
        attendee("Fan", "7");
        post("Like me");
        HomeActivity home = start(HomeActivity.class);
        firstPost(home).findViewById(R.id.r_heart).performClick();
        toast();
        // Polls until the heart count text contains "1", since the count updates after the like is
        // sent.
        waitFor(() -> ((TextView) firstPost(home).findViewById(R.id.tv_h_count)).getText().toString().contains("1"));
        firstPost(home).findViewById(R.id.linearimagelayout).performClick();
        View popup = latestPopup();
        // The liker's display name is the attendee's first name followed by " Tester", so "Fan"
        // shows as "Fan Tester".
        assertEquals("Fan Tester", ((TextView) row(popup, R.id.recyclerViewpopup, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    private static View latestPopup() {
        // Reads the content view of the most recent popup window recorded by the application's
        // shadow.
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void aPostImageOpensFullScreen() throws Exception {
        attendee("Viewer", "7");
        HomeActivity home = start(HomeActivity.class);
        firstPost(home).findViewById(R.id.demoImage).performClick();
        Intent full = opened(home, FullScreenImage.class);
        // The image extra must be a URL under the test backend's uploads path; starting the screen
        // with it checks that it opens.
        assertTrue(full.getStringExtra("img").startsWith("http://backend.example:3680/uploads/"));
        start(FullScreenImage.class, full);
    }

    @Test
    public void commentsAreReadAndAdded() throws Exception {
        attendee("Critic", "7");
        HomeActivity home = start(HomeActivity.class);
        firstPost(home).findViewById(R.id.r_comment).performClick();
        CommentActivity comments = follow(home, CommentActivity.class);
        type(comments, R.id.et_comment, "Great news");
        click(comments, R.id.send);
        View comment = row(comments, R.id.recyclerView, 0);
        // Only checks that the new comment row has some detail text, not its exact wording.
        assertTrue(((TextView) comment.findViewById(R.id.tv_detail)).getText().length() > 0);
    }

    @Test
    public void aSponsorCardOpensItsLink() throws Exception {
        attendee("Clicker", "7");
        post("One");
        post("Two");
        ListView list = feed(start(HomeActivity.class));
        row(list, R.id.recyclerViewnew, 1).findViewById(R.id.googleAddLayout).performClick();
        // The activity that launched the web page is taken from the list's context, since this
        // test keeps no reference to the home screen.
        WebViewActivity page = follow((Activity) list.getContext(), WebViewActivity.class);
        assertEquals("Acme Bank", text(page, R.id.tv_header));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/pages/acme.html"));
    }

    /**
     * Native graphics mode makes bitmaps decode real pixels, such as those of the PNG file written
     * below.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aPostIsCreatedWithACroppedPhotoAndAnAgendaTag() throws Exception {
        attendee("Author", "7");
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        NewFeedCreateActivity create = start(NewFeedCreateActivity.class);
        click(create, R.id.publish);
        // Publishing with an empty message is refused with a toast and starts nothing.
        assertEquals("Please type message...!", toast());
        type(create, R.id.note, "Hello from the expo");
        click(create, R.id.tv_tag);
        // Picking row 0 of the agenda popup attaches that agenda item as the post's tag.
        row(latestPopup(), R.id.recyclerViewpopup, 0).performClick();
        click(create, R.id.camera);
        Intent chooser = shadowOf(create).getNextStartedActivityForResult().intent;
        // The chooser launch is drained from the plain started queue as well, so the next
        // for-result launch read below is the crop step.
        shadowOf(create).getNextStartedActivity();
        File picked = new File(app().getCacheDir(), "picked.png");
        // Writes an 8x8 PNG into the cache directory to act as the picked photo.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picked);
        shadowOf(create).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(create).getNextStartedActivityForResult().intent;
        shadowOf(create).getNextStartedActivity();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // The crop activity is run on its own with the app's crop intent, and its result code and
        // intent are passed back to the create screen as if it had finished.
        shadowOf(create).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The image layout becomes visible only after the cropped result comes back.
        assertEquals(View.VISIBLE, create.findViewById(R.id.imagelayout).getVisibility());
        click(create, R.id.publish);
        assertEquals("Your post has been published", toast());
        Intent home = opened(create, HomeActivity.class);
        // The home screen is started from the intent the create screen launched, and its first
        // post must be the one just published.
        View post = firstPost(start(HomeActivity.class, home));
        assertEquals("Hello from the expo", ((TextView) post.findViewById(R.id.tv_disc)).getText().toString());
    }

    @Test
    public void myOwnPostIsDeletedFromMyActivity() throws Exception {
        attendee("Deleter", "7");
        post("Delete me");
        ProfileActivity profile = start(ProfileActivity.class);
        click(profile, R.id.tv_activity);
        ListView mine = fragment(profile, ActivityFragment.class).getView().findViewById(R.id.recyclerViewnew);
        // Row 0 of the Activity tab is the seeded post; its remove button opens a confirm dialog
        // whose positive button deletes it.
        row(mine, R.id.recyclerViewnew, 0).findViewById(R.id.removeFeed).performClick();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Feed Delete Successfully", toast());
        // Done once the list is empty or has no adapter at all.
        waitFor(() -> mine.getAdapter() == null || mine.getAdapter().getCount() == 0);
    }
}
