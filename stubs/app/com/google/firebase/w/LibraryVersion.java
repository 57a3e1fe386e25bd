// Stand-in for firebase-common's com.google.firebase.platforminfo.LibraryVersion, which is package-private in the
// served 19.5.0.
package com.google.firebase.w;

/** A library name with its version, as the user agent lists it. */
public final class LibraryVersion {

  private final String libraryName;
  private final String version;

  private LibraryVersion(String name, String version) {
    this.libraryName = name;
    this.version = version;
  }

  static LibraryVersion create(String name, String version) {
    return new LibraryVersion(name, version);
  }

  public String getLibraryName() {
    return libraryName;
  }

  public String getVersion() {
    return version;
  }
}
