package com.google.firebase.t;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the time of the last heart-beat per SDK and globally; one beat a day each. */
class g_2 {

  private static final long DAY = 24 * 60 * 60 * 1000L;
  private static g_2 b;
  private final SharedPreferences a;

  private g_2(Context context) {
    a = context.getSharedPreferences("FirebaseHeartBeat", Context.MODE_PRIVATE);
  }

  static synchronized g_2 a(Context context) {
    if (b == null) {
      b = new g_2(context);
    }
    return b;
  }

  synchronized boolean d(String sdkName, long now) {
    return b("sdk:" + sdkName, now);
  }

  synchronized boolean c(long now) {
    return b("global", now);
  }

  private boolean b(String key, long now) {
    if (a.contains(key) && now - a.getLong(key, 0) < DAY) {
      return false;
    }
    a.edit().putLong(key, now).apply();
    return true;
  }
}
