// Stand-in: the listener interface of Xiaomi's install-referrer library, which no registry
// serves. AppsFlyer's SDK implements it in a class that it loads during init; without the library's
// client class the SDK skips the Xiaomi referrer, so nothing ever calls these methods here.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
