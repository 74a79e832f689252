/*
 * Checks that the link a mocked server returns reaches ExclusiveContentActivity with the AppsFlyer
 * id appended and is loaded into its WebView, and that the last page to finish loading is what a
 * later splash launch opens. The server's body is the link itself. The splash's started intent is
 * read through SplashTest.opened, and the content activity is then built from that same intent, so
 * the whole hand-off is tested end to end.
 */
package com.calriren.faxet.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.appsflyer.AppsFlyerLib;
import com.calriren.faxet.Host;
import com.calriren.faxet.main.exclusive.ExclusiveContentActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The server's link shown in ExclusiveContentActivity, and the shown page reopened next time. */
@RunWith(RobolectricTestRunner.class)
public class WebContentTest {
    @Rule public final MockWebServer server = new MockWebServer();

    @Test
    public void linkIsShownAndItsPageReopenedByNextSplash() throws Exception {
        server.enqueue(new MockResponse().setBody("https://content.example/page"));
        // Queued twice because the splash screen is launched twice below; MockWebServer hands out
        // queued responses in order.
        server.enqueue(new MockResponse().setBody("https://content.example/page"));
        SplashActivity splash = Host.splash(null, server);
        Intent content = SplashTest.opened(splash);
        // The expected URL is the body plus "?&afid=" and the AppsFlyer UID, e.g. ".../page"
        // becomes ".../page?&afid=<uid>".
        String link = "https://content.example/page?&afid=" + AppsFlyerLib.getInstance().getAppsFlyerUID(splash);
        assertEquals(link, content.getStringExtra("url"));

        WebView web = Robolectric.buildActivity(ExclusiveContentActivity.class, content).setup().get().webView;
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        // Finishing on a URL other than the loaded one makes the check at the end prove that the
        // finished page, not the server's link, is reopened.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://content.example/shown");

        Intent reopened = SplashTest.opened(Host.splash(null, server));
        assertEquals(ExclusiveContentActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("https://content.example/shown", reopened.getStringExtra("url"));
    }
}
