package com.selvevex.chamber;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.Socket;
import java.util.concurrent.Callable;

/** Starts screens in Robolectric against the stand-in servers, and waits for their replies. */
public abstract class AppTest {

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

    /** Runs the main looper until the condition holds, for at most 20 seconds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    protected static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }
}
