package app.privacy;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

/**
 * Logs what AppsFlyer reports; nothing else reads it.
 */
public final class ConversionListener implements AppsFlyerConversionListener {
    private static final String TAG = "AppsFlyer";

    @Override
    public void onConversionDataSuccess(Map<String, Object> data) {
        Log.d(TAG, "conversion data: " + data);
    }

    @Override
    public void onConversionDataFail(String error) {
        Log.d(TAG, "conversion data failed: " + error);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> data) {
        Log.d(TAG, "app open attribution: " + data);
    }

    @Override
    public void onAttributionFailure(String error) {
        Log.d(TAG, "attribution failed: " + error);
    }
}
