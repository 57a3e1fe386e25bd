package com.google.firebase.t;

/** Tells which heart-beats are due for an SDK. */
public interface f_2 {

  enum a {
    NONE,
    SDK,
    GLOBAL,
    COMBINED
  }

  a a(String sdkName);
}
