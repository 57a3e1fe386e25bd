package com.google.firebase.w;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Library versions registered outside the component graph, shared by the whole process. */
public class e_2 {

  private static volatile e_2 a;
  private final Set<g_2> b = new HashSet<>();

  public static e_2 a() {
    if (a == null) {
      synchronized (e_2.class) {
        if (a == null) {
          a = new e_2();
        }
      }
    }
    return a;
  }

  Set<g_2> b() {
    synchronized (b) {
      return Collections.unmodifiableSet(new HashSet<>(b));
    }
  }
}
