package com.calriren.faxet.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.privacy.ConversionListener;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * App.onCreate, as the system runs it before anything else: the real AppsFlyer SDK holds the app's
 * ConversionListener and has been started. The SDK keeps this once per process, so the checks read
 * what it holds (the listener, and the App it was given, whose activities it follows once started)
 * rather than this test's App.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /** The SDK's obfuscated field of the given type. */
    static Object held(AppsFlyerLib sdk, Class<?> type) throws Exception {
        for (Field field : sdk.getClass().getDeclaredFields()) {
            if (field.getType() == type) {
                field.setAccessible(true);
                return field.get(sdk);
            }
        }
        throw new AssertionError("no " + type);
    }

    @Test
    public void appsFlyerIsInitialisedWithConversionListenerAndStarted() throws Exception {
        AppsFlyerLib sdk = AppsFlyerLib.getInstance();
        assertTrue(held(sdk, AppsFlyerConversionListener.class) instanceof ConversionListener);
        Application started = (Application) held(sdk, Application.class);
        assertTrue(started instanceof App);
        Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        field.setAccessible(true);
        List<?> callbacks = (List<?>) field.get(started);
        assertTrue(callbacks.stream().anyMatch(c -> c.getClass().getName().startsWith("com.appsflyer.")));
        assertFalse(sdk.getAppsFlyerUID(RuntimeEnvironment.getApplication()).isEmpty());
    }
}
