package com.google.firebase.w;

public final class KotlinDetector {

  public static String detectVersion() {
    // Returns null when the class is not present at runtime.
    try {
      // Referencing KotlinVersion here is what raises NoClassDefFoundError when it is absent.
      return kotlin.KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      return null;
    }
  }
}
