/*
 * Supplies the shared AppPrefs object to PrivacyActivity's lazy prefs field: invoke returns
 * AppPrefs.instance, and if that field is still null it throws instead of returning.
 */
package com.calriren.faxet.main;

import storage.AppPrefs;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PrivacyActivity$InstanceProvider extends Lambda implements Function0 {
  public final static PrivacyActivity$InstanceProvider INSTANCE;

  static {
    INSTANCE = new PrivacyActivity$InstanceProvider();
  }

  @Override public Object invoke() {
    var prefs = AppPrefs.instance;
    if (prefs != null) return prefs;
    n2.b_2.t("instance");
    throw null;
  }

  public PrivacyActivity$InstanceProvider() {
    super(0);
  }
}
