/*
 * Starts AppsFlyer when the application process is created: onCreate builds a ConversionListener,
 * passes it with this application to init, and then calls start.
 */
package com.calriren.faxet.main;

import app.privacy.ConversionListener;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

public final class App extends Application {
  @Override public void onCreate() {
    super.onCreate();
    ConversionListener listener;
    listener = new ConversionListener();
    AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", listener, this);
    AppsFlyerLib.getInstance().start(this);
  }
}
