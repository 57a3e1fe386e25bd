// Stand-in for firebase-common's com.google.firebase.heartbeatinfo.HeartBeatInfo: the served 19.5.0 interface also
// asks for storeHeartBeatInfo and getAndClearStoredHeartBeatInfo (Play services Tasks), which this code does not have.
package com.google.firebase.t;

import com.google.firebase.heartbeatinfo.HeartBeatInfo.HeartBeat;

/** Tells which heart-beats are due for an SDK. */
public interface HeartBeatInfo {

  HeartBeat getHeartBeatCode(String sdkName);
}
