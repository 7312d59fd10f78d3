/*
 * Turns incoming Firebase data messages into system notifications whose tap opens the
 * PushNotification activity. onMessageReceived reads the "aps" entry of the data map as a second
 * JSON document and takes the title, message, type and an id, preferring "id" and falling back to
 * "property_id". It then passes these to createActivityNoti. That method makes sure the
 * notification channel exists on Android O and later, builds a shared PendingIntent, and posts
 * under a static counter so each push gets its own entry. A parse failure drops the message
 * without showing anything.
 */
package com.selvevex.chamber.service.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.selvevex.chamber.R;
import com.selvevex.chamber.activities.PushNotification;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Also serves as the notification channel id, both when the channel is created and in the
     * builder.
     */
    private static final String TAG = "MYFIREbase";
    private NotificationManager mNotificationManager;
    NotificationCompat.Builder builder;
    private NotificationManager notifManager;
    /**
     * Static counter shared by all instances in the process; it starts at 0 and increases by one
     * per posted notification, and resets when the process restarts.
     */
    public static int NOTIFICATION_ID;


    public MyFirebaseMessagingService() {

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.e("NotificationData", remoteMessage + " ");

        System.out.println("remote message==" + remoteMessage);
        // The data map holds only string values, so "aps" arrives as JSON text and must be parsed
        // a second time below.
        JSONObject json = new JSONObject(remoteMessage.getData());
        Log.e("NotificationData", json.toString() + " ");
        try {
            JSONObject jsonObject = new JSONObject(json.getString("aps"));

            // If neither "id" nor "property_id" is present, getString throws, the empty catch
            // swallows it and no notification is shown.
            String id;
            if (jsonObject.has("id")) {
                id = jsonObject.getString("id");
            } else {
                id = jsonObject.getString("property_id");
            }
            // optString yields an empty string for a missing title, message or type, so the
            // notification can still be posted with blank text.
            createActivityNoti(jsonObject.optString("title"), jsonObject.optString("message"), id, jsonObject.optString("type"), this);
        } catch (Exception e) {
        }
    }

    /**
     * Shows the push as a system notification; tapping it opens the event's notifications.
     */
    public void createActivityNoti(String title, String body, final String id, String type, Context context) {
        notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // On O and later a notification posted to a channel that does not exist is not shown;
        // recreating an existing channel with the same id does not reset the user's settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifManager.createNotificationChannel(new NotificationChannel(TAG, "Event notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // NEW_TASK is needed because the activity is started from a service context rather than
        // from an activity.
        Intent intent = new Intent(context, PushNotification.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with the same intent means all notifications share one PendingIntent;
        // IMMUTABLE is required on Android 12 and later, and UPDATE_CURRENT refreshes the existing
        // one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder = new NotificationCompat.Builder(context, TAG)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Post-increment gives the first notification id 0 and the next id 1, so earlier
        // notifications are not replaced; after Integer.MAX_VALUE the counter wraps to negative.
        notifManager.notify(NOTIFICATION_ID++, builder.build());
    }
}
