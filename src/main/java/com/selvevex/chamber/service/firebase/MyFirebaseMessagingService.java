package com.selvevex.chamber.service.firebase;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MYFIREbase";
    private NotificationManager mNotificationManager;
    NotificationCompat.Builder builder;
    private NotificationManager notifManager;
    public static int NOTIFICATION_ID;


    public MyFirebaseMessagingService() {

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.e("NotificationData", remoteMessage + " ");

        System.out.println("remote message==" + remoteMessage);
        String messageBody2 = remoteMessage.getData().toString();
        JSONObject json = new JSONObject(remoteMessage.getData());
        Log.e("NotificationData", json.toString() + " ");
        try {
            JSONObject jsonObject = new JSONObject(json.getString("aps"));

            String id;
            if (jsonObject.has("id")) {
                id = jsonObject.getString("id").toString();
            } else {
                id = jsonObject.getString("property_id").toString();
            }
            jsonObject.has("type");
            int currentapiVersion = Build.VERSION.SDK_INT;
        } catch (Exception e) {
        }
    }

    public void createActivityNoti(String title, String body, final String id, String type, Context context) {

    }
}
