// Stand-in for firebase-common's com.google.firebase.heartbeatinfo.HeartBeatInfoStorage, which is package-private
// in the served 19.5.0.
package com.google.firebase.t;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the time of the last heart-beat per SDK and globally; one beat a day each. */
class HeartBeatInfoStorage {

  private static final long DAY = 24 * 60 * 60 * 1000L;
  private static HeartBeatInfoStorage instance;
  private final SharedPreferences sharedPreferences;

  private HeartBeatInfoStorage(Context context) {
    sharedPreferences = context.getSharedPreferences("FirebaseHeartBeat", Context.MODE_PRIVATE);
  }

  static synchronized HeartBeatInfoStorage getInstance(Context context) {
    if (instance == null) {
      instance = new HeartBeatInfoStorage(context);
    }
    return instance;
  }

  synchronized boolean shouldSendSdkHeartBeat(String sdkName, long now) {
    return shouldSend("sdk:" + sdkName, now);
  }

  synchronized boolean shouldSendGlobalHeartBeat(long now) {
    return shouldSend("global", now);
  }

  private boolean shouldSend(String key, long now) {
    if (sharedPreferences.contains(key) && now - sharedPreferences.getLong(key, 0) < DAY) {
      return false;
    }
    sharedPreferences.edit().putLong(key, now).apply();
    return true;
  }
}
