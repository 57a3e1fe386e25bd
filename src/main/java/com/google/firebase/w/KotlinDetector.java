package com.google.firebase.w;

public final class f_2 {

  public static String a() {
    // Returns null when the class is not present at runtime.
    try {
      return kotlin.KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      return null;
    }
  }
}
