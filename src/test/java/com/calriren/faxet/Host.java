package com.calriren.faxet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.facebook.internal.FacebookInitProvider;

import com.calriren.faxet.main.SplashActivity;

import java.util.function.BooleanSupplier;

import network.ApiClient;
import network.LoginService;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.robolectric.Robolectric;

/**
 * The host's part that a phone gives the app before it starts: the Facebook SDK's own provider,
 * and no Google advertising-id service.
 */
public final class Host {
    private Host() {
    }

    public static void prepare() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.calriren.faxet.FacebookInitProvider");
    }

    /** Runs the main looper until the condition holds, for work that other threads hand back. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Creates SplashActivity, then points its server calls at a local stand-in of the server. */
    public static SplashActivity splash(Intent intent, MockWebServer server) {
        prepare();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).create().get();
        ApiClient.utilService = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(LoginService.class);
        return splash;
    }
}
