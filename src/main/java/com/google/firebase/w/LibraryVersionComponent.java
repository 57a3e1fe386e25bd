package com.google.firebase.w;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class LibraryVersionComponent {

  /**
   * Creates an component with library version.
   *
   * @param libraryName name of the library
   * @param libraryVersion version of the library
   * @return an component instance
   */
  public static Component<?> create(String libraryName, String libraryVersion) {
    // The version is fixed now. Each such component adds one entry to the LibraryVersion set that
    // DefaultUserAgentPublisher joins.
    return Component.intoSet(LibraryVersion.create(libraryName, libraryVersion), LibraryVersion.class);
  }

  /**
   * Creates an component with library version provided.
   *
   * @param libraryName name of the library
   * @param versionExtractor a function with a context as a parameter.
   * @return an component instance
   */
  public static Component<?> fromContext(
      String libraryName, VersionExtractor<Context> versionExtractor) {
    // The version is computed when the component is built, from the container's Context, which is
    // why Context is declared required.
    return Component.intoSetBuilder(LibraryVersion.class)
        .add(Dependency.required(Context.class))
        .factory(container -> LibraryVersion.create(
            libraryName, versionExtractor.extract(container.get(Context.class))))
        .build();
  }

  /**
   * Derives a version string from a single input.
   */
  public interface VersionExtractor<T> {
    /**
     * Called once when the component is built, with the container's Context; the result goes to
     * LibraryVersion.create as the version.
     */
    String extract(T t);
  }
}
