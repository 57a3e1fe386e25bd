package com.google.firebase.w;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class h_2 {

  /**
   * Creates an component with library version.
   *
   * @param libraryName name of the library
   * @param libraryVersion version of the library
   * @return an component instance
   */
  public static Component<?> a(String libraryName, String libraryVersion) {
    return Component.intoSet(g_2.a(libraryName, libraryVersion), g_2.class);
  }

  /**
   * Creates an component with library version provided.
   *
   * @param libraryName name of the library
   * @param versionExtractor a function with a context as a parameter.
   * @return an component instance
   */
  public static Component<?> b(
      String libraryName, a<Context> versionExtractor) {
    // The version is computed when the component is built, from the container's Context, which is
    // why Context is declared required.
    return Component.intoSetBuilder(g_2.class)
        .add(Dependency.required(Context.class))
        .factory(container -> g_2.a(libraryName, versionExtractor.a(container.get(Context.class))))
        .build();
  }

  /**
   * Derives a version string from a single input.
   */
  public interface a<T> {
    String a(T t);
  }
}
