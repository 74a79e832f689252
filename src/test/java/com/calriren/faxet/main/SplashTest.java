package com.calriren.faxet.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.listeners.MultiCallback;
import com.appsflyer.AppsFlyerLib;
import com.calriren.faxet.Host;
import com.calriren.faxet.MainActivity;
import com.calriren.faxet.R;
import com.calriren.faxet.main.exclusive.ExclusiveContentActivity;
import com.facebook.applinks.AppLinkData;
import network.ApiClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The deep link handler and the server check that it runs. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule public final MockWebServer server = new MockWebServer();

    /** Awaits the splash finishing into its next screen, and returns that screen's intent. */
    static Intent opened(SplashActivity splash) throws InterruptedException {
        Host.await(() -> splash.isFinishing() && shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void sdkWithoutLinkRunsCheckAndZeroOpensMain() throws Exception {
        server.enqueue(new MockResponse().setBody("0"));
        SplashActivity splash = Host.splash(null, server);
        assertEquals(MainActivity.class.getName(), opened(splash).getComponent().getClassName());
        assertEquals("", splash.pendingQuery);
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void linkQueryAfterSlashesGoesToContent() throws Exception {
        server.enqueue(new MockResponse().setBody("https://content.example/page?x=1"));
        server.enqueue(new MockResponse().setBody("https://content.example/page?x=1"));
        SplashActivity splash = Host.splash(new Intent(Intent.ACTION_VIEW, Uri.parse("myapp://offer?sub=1")), server);
        new MultiCallback(splash).onDeferredAppLinkDataFetched(AppLinkData.createFromActivity(splash));
        assertEquals("offer?sub=1", splash.pendingQuery);
        String uid = AppsFlyerLib.getInstance().getAppsFlyerUID(splash);
        assertFalse(uid.isEmpty());
        // This check and the one the SDK's own (linkless) call runs both answer with the query.
        for (int i = 0; i < 2; i++) {
            Intent content = opened(splash);
            assertEquals(ExclusiveContentActivity.class.getName(), content.getComponent().getClassName());
            assertEquals("https://content.example/page?x=1&offer?sub=1&afid=" + uid, content.getStringExtra("url"));
        }
    }

    @Test
    public void httpErrorShowsRetryAndReloadAsksAgain() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("0"));
        SplashActivity splash = Host.splash(null, server);
        View noInternet = splash.findViewById(R.id.no_internet_container);
        Host.await(() -> noInternet.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, splash.findViewById(R.id.progress_bar).getVisibility());
        splash.findViewById(R.id.reload_btn).performClick();
        assertEquals(MainActivity.class.getName(), opened(splash).getComponent().getClassName());
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void unresolvableHostOpensMain() throws Exception {
        Host.prepare();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertTrue(ApiClient.utilService.fcall().request().url().isHttps());
        assertEquals(MainActivity.class.getName(), opened(splash).getComponent().getClassName());
    }
}
