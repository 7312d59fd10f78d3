package com.selvevex.chamber;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.selvevex.chamber.utils.AppPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartStoresTheDeviceToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 100 && AppPreferenceUtils.getDeviceGcmId(app).isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertFalse(AppPreferenceUtils.getDeviceGcmId(app).isEmpty());
    }
}
