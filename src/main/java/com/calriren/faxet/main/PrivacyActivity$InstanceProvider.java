package com.calriren.faxet.main;

import d8.AppPrefs;

import s8.a_2;

import t8.b_2;

public final class PrivacyActivity$InstanceProvider extends b_2 implements a_2 {
  public final static PrivacyActivity$InstanceProvider INSTANCE;

  static {
    INSTANCE = new PrivacyActivity$InstanceProvider();
  }

  /**
   * Returns the AppPrefs that PrivacyActivity.onCreate assigns, and fails when read before that
   * assignment.
   */
  @Override public Object a() {
    var prefs = AppPrefs.instance;
    if (prefs != null) return prefs;
    n2.b_2.t("instance");
    throw null;
  }

  public PrivacyActivity$InstanceProvider() {
    super(0);
  }
}
