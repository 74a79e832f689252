package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings. PrivacyActivity assigns instance itself; SplashActivity sets it
 * through init.
 */
public final class AppPrefs {
    public static AppPrefs instance;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    public AppPrefs(Context context) {
        this.sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
    }

    public static void init(Context context) {
        instance = new AppPrefs(context);
    }
}
