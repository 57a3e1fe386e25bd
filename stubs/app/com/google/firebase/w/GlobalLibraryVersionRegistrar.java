// Stand-in for firebase-common's com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar: in the served
// 19.5.0 its getRegisteredVersions and the LibraryVersion it returns are package-private.
package com.google.firebase.w;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Library versions registered outside the component graph, shared by the whole process. */
public class GlobalLibraryVersionRegistrar {

  private static volatile GlobalLibraryVersionRegistrar instance;
  private final Set<LibraryVersion> infos = new HashSet<>();

  public static GlobalLibraryVersionRegistrar getInstance() {
    if (instance == null) {
      synchronized (GlobalLibraryVersionRegistrar.class) {
        if (instance == null) {
          instance = new GlobalLibraryVersionRegistrar();
        }
      }
    }
    return instance;
  }

  Set<LibraryVersion> getRegisteredVersions() {
    synchronized (infos) {
      return Collections.unmodifiableSet(new HashSet<>(infos));
    }
  }
}
