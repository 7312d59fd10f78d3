/*
 * Runs process-wide setup when the app starts: a connectivity broadcast receiver, MultiDex,
 * Firebase, a StrictMode thread policy with permitAll, a background thread that stores the
 * Firebase push token, and a Socket.IO client kept in the static mSocket. The first connect of the
 * socket only records itself in previoslyConnected, and each later connect emits "reconnection".
 */
package com.selvevex.chamber.activities;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.selvevex.chamber.network.NetworkStateChecker;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public class EventApp extends Application {

    private String LOGTAG = EventApp.class.getName();
    public static Socket mSocket;

    boolean previoslyConnected;

    @Override
    public void onCreate() {
        super.onCreate();

        // Registered in code with CONNECTIVITY_ACTION, so NetworkStateChecker gets connectivity
        // changes while the process is alive.
        registerReceiver(new NetworkStateChecker(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        MultiDex.install(this);

        FirebaseApp.initializeApp(this);

        // permitAll turns off StrictMode thread checks, so disk or network work on the main thread
        // is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // The outer thread only starts the inner one and returns; the inner thread does the
        // polling.
        Thread firebaseTokenThread = new Thread(new Runnable() {
            public void run() {
                Thread regIdObtaining = new Thread(new Runnable() {
                    public void run() {
                        String token = AppPreferenceUtils.getDeviceGcmId(getBaseContext());
                        Log.e("GCMRegId","GCMRegId --> "+token);
                        String result = token;
                        // Keep asking Firebase until a token is available
                        while (TextUtils.isEmpty(token)) {

                            try {
                                // getToken may return null while Firebase is still registering,
                                // and exceptions are ignored. Each pass stores result, null
                                // included, and a non-empty token ends the loop. If a token is
                                // already saved in preferences, the loop is skipped.
                                result = FirebaseInstanceId.getInstance().getToken();
                                token = result;
                            } catch (Exception ignored) {
                            }

                           AppPreferenceUtils.setDeviceGcmId(getBaseContext(), result);
                        }
                    }
                });
                regIdObtaining.start();
            }
        });
        firebaseTokenThread.start();



        try {
            IO.Options opts = new IO.Options();
            mSocket = IO.socket("https://chat-server.example:8100", opts);
            // Listeners are attached before connect, so the first EVENT_CONNECT is not missed.
            mSocket.on(Socket.EVENT_CONNECT,previouslyConnected);
            mSocket.on("userconnected", userconnected);
            mSocket.connect();

            Log.e("userconnected exception", "user connected ");

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("userconnected exception" , e.toString());
        }

    }

    /**
     * Only logs the first argument of the server's "userconnected" event.
     */
    private Emitter.Listener userconnected = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            Log.e("userconnected", args[0].toString() + " ");
        }
    };

    private Emitter.Listener previouslyConnected = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.e("args Listener", args.length + " ");

            // The first connect only sets the flag; each later connect, for example after the link
            // drops, emits "reconnection" with an empty string.
            if(previoslyConnected){
                mSocket.emit("reconnection","");
            }else{
                previoslyConnected = true;
            }
        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, which lets MultiDex load the secondary dex files
        // before other app code uses their classes.
        MultiDex.install(this);
    }
}
