package com.google.firebase.w;

/** Publishes the user agent string. */
public interface i_2 {
  String a();
}
