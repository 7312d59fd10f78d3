// Stand-in for Firebase's FirebaseApp: Google's push servers can't be reached here, so the
// stand-ins keep the app's context and make their token on the device.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static Context applicationContext;

    public static FirebaseApp initializeApp(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new FirebaseApp();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
