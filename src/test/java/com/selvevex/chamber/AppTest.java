package com.selvevex.chamber;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvevex.chamber.activities.EventListActivity;
import com.selvevex.chamber.activities.LoginActivity;
import com.selvevex.chamber.models.enroll_event.EnrollEventContainer;
import com.selvevex.chamber.network.WebManager;
import com.selvevex.chamber.utils.AppPreferenceUtils;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.Socket;
import java.util.concurrent.Callable;

import okhttp3.MultipartBody;

/** Starts screens in Robolectric against the stand-in servers, and waits for their replies. */
public abstract class AppTest {

    protected static final String PASSWORD = "secret1";
    private static int users;

    @BeforeClass
    public static void deviceAndServers() throws Exception {
        // Libraries that pick their Android behaviour from the VM's name (Retrofit delivers
        // callbacks on the main thread there) see the device's.
        System.setProperty("java.vm.name", "Dalvik");
        for (int port : new int[]{3680, 8182, 8100}) {
            for (int i = 0; ; i++) {
                try (Socket ignored = new Socket("127.0.0.1", port)) {
                    break;
                } catch (Exception e) {
                    if (i > 600) throw e;
                    Thread.sleep(100);
                }
            }
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, frames included, until the condition holds, for at most 20 seconds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.call()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen the activity opened, after checking which one it is. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) throws Exception {
        Intent next = opened(from, type);
        return start(type, next);
    }

    protected static Intent opened(Activity from, Class<?> type) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the view; the looper runs after it, as ButterKnife's click debouncing needs. */
    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity screen, int id) {
        click(screen.getWindow().getDecorView(), id);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The row at the position once the list has it, laid out so that it can be tapped. */
    protected static View row(View root, int listId, int position) throws Exception {
        View list = root.findViewById(listId);
        if (list instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> adapterView = (android.widget.AdapterView<?>) list;
            waitFor(() -> adapterView.getAdapter() != null && adapterView.getAdapter().getCount() > position);
            return adapterView.getAdapter().getView(position, null, (android.view.ViewGroup) list);
        }
        androidx.recyclerview.widget.RecyclerView recycler = (androidx.recyclerview.widget.RecyclerView) list;
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > position);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 8000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static View row(Activity screen, int listId, int position) throws Exception {
        return row(screen.getWindow().getDecorView(), listId, position);
    }

    /** The fragment of that class that the screen (or one of its fragments) holds, once it has a view. */
    protected static <T extends androidx.fragment.app.Fragment> T fragment(androidx.fragment.app.FragmentActivity screen, Class<T> type) throws Exception {
        Object[] found = new Object[1];
        waitFor(() -> (found[0] = find(screen.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    private static Object find(androidx.fragment.app.FragmentManager manager, Class<?> type) {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return fragment;
            Object inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    protected static void online(boolean connected) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) app().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(connected ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED) : null);
    }

    /** The next toast shown; each toast is read once. */
    protected static String toast() throws Exception {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    /** Registers a new account on the stand-in through the app's API; returns its email. */
    protected static String newUser(String first) throws Exception {
        String email = first.toLowerCase() + (++users) + "." + System.nanoTime() + "@test.example";
        WebManager.setBaseUrl(com.selvevex.chamber.utils.AppConstants.BASE_URL, app());
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("fname", first).addFormDataPart("lname", "Tester")
                .addFormDataPart("company_name", first + " Ltd").addFormDataPart("parent_id", "303")
                .addFormDataPart("title", "Tester").addFormDataPart("password", PASSWORD)
                .addFormDataPart("email", email).build();
        assertEquals("success", WebManager.getApiServiceInstance(app()).sign_up_new(body).execute().body().getReplyCode());
        return email;
    }

    /** Logs in through the login form and lands on the event list. */
    protected static void login(String email) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_email, email);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login);
        opened(login, EventListActivity.class);
    }

    /** A new account, logged in and enrolled in the event, as EventAdapter and EventViewActivity leave it. */
    protected static String attendee(String first, String eventId) throws Exception {
        String email = newUser(first);
        login(email);
        EnrollEventContainer enrolled = WebManager.getApiServiceInstance(app())
                .EnrollEvent(AppPreferenceUtils.getSId(app()), eventId, "303").toBlocking().first().body();
        AppPreferenceUtils.setEId(app(), eventId);
        AppPreferenceUtils.setEventDetail(app(), enrolled);
        AppPreferenceUtils.setEventStartdate(app(), enrolled.getEvent().getStartDate().substring(0, 10));
        AppPreferenceUtils.setEventEnddate(app(), enrolled.getEvent().getEndDate().substring(0, 10));
        return email;
    }
}
