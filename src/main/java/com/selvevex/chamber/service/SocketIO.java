/*
 * Runs as a started Android service that, on each start command, attaches two listeners to the
 * application-wide socket held by EventApp: one for online-user events and one for user-tab total
 * chat counts. Both registered listeners only log their payloads. Several more listeners are
 * defined as fields: one parses a room id into the roomid field, and another tracks whether a
 * connect event has been seen before so that later connects emit a reconnection event. Binding is
 * not supported, so the service is only driven through start requests.
 */
package com.selvevex.chamber.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.selvevex.chamber.activities.EventApp;
import com.selvevex.chamber.utils.AppConstants;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import org.json.JSONObject;

public class SocketIO extends Service {
    /**
     * Static socket that the previouslyConnected listener emits on; it is a separate field from
     * EventApp.mSocket, which onStartCommand registers listeners on.
     */
    public static Socket mSocket;
    /**
     * Holds the last room id extracted by m_updateUser; it keeps its old value when parsing fails.
     */
    String roomid;
    /**
     * Starts false, so the first previouslyConnected event only sets it and each later event emits
     * a reconnection.
     */
    boolean previoslyConnected;

    public SocketIO() {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("onStartCommand", "socketio");
        // Registration is wrapped so that any exception, such as a NullPointerException when
        // EventApp.mSocket is not set yet, is logged and the start command still returns normally.
        try {
            // Listeners are attached to the application-wide socket
            EventApp.mSocket.on(AppConstants.onlineUser, onlineUser);
            EventApp.mSocket.on(AppConstants.m_userTabTotalChatCount, m_userTabTotalChatCount);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("socket io exception", e.toString());
        }
        // Each start request repeats both on(...) registrations on the same socket.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The first call only flips previoslyConnected to true; every later call emits "reconnection"
     * with an empty string payload.
     */
    private Emitter.Listener previouslyConnected = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.e("args_Listener", args.length + " ");
            if (previoslyConnected) {
                mSocket.emit("reconnection", "");
            } else {
                previoslyConnected = true;
            }
        }
    };

    /**
     * Expects args[0] to be JSON whose "room" value is itself JSON text holding "room_id". For
     * example, a payload whose room string is {"room_id":"12"} sets roomid to "12"; any parse or
     * missing-key failure is printed and leaves roomid unchanged.
     */
    private Emitter.Listener m_updateUser = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // args[0] is read before the try block, so an event with no arguments throws
            // ArrayIndexOutOfBoundsException outside the catch.
            Log.e("args_m_updateUser", args.length + " " + args[0]);
            try {
                JSONObject roomObject = new JSONObject(args[0].toString());
                JSONObject jsonObjectm_updateUser = new JSONObject(roomObject.getString("room"));
                Log.e("roomid", jsonObjectm_updateUser.getString("room_id"));
                roomid = jsonObjectm_updateUser.getString("room_id");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
    private Emitter.Listener updateUserChat = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            Log.e("args_updateUserChat", args.length + " " + args[0]);

        }
    };
    private Emitter.Listener m_exhibitorTabTotalChatCount = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            Log.e("args_m_exhibitorCount", args.length + " " + args[0]);

        }
    };
    private Emitter.Listener userconnected = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            Log.e("args_userconnected", args[0].toString() + " ");

        }
    };

    /**
     * Registered in onStartCommand under the AppConstants.onlineUser event name; it only logs.
     */
    private Emitter.Listener onlineUser = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // args.toString() prints the array's identity, not its elements, so only args[0] shows
            // actual content.
            Log.e("args_onlineUsers", args.length + " " + args[0] + " " + args.toString());

        }
    };
    /**
     * Registered in onStartCommand under AppConstants.m_userTabTotalChatCount; it logs the count
     * payload in args[0].
     */
    private Emitter.Listener m_userTabTotalChatCount = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            Log.e("args_TabTotalCount", args.length + " " + args[0]);

        }
    };


    /**
     * Returning null means clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
