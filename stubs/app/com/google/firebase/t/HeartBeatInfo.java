package com.google.firebase.t;

import com.google.firebase.heartbeatinfo.HeartBeatInfo.HeartBeat;

/** Tells which heart-beats are due for an SDK. */
public interface f_2 {

  HeartBeat a(String sdkName);
}
