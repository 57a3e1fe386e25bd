/*
 * Builds the user-agent string that lists library names and versions for Firebase requests. The
 * set of LibraryVersion entries injected by component() is turned into text once, in the
 * constructor. Each getUserAgent call then adds whatever versions the global registrar holds at
 * that moment.
 */
package com.google.firebase.w;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Iterator;
import java.util.Set;

public class DefaultUserAgentPublisher implements UserAgentPublisher {

  private final String libraryUserAgent;
  private final GlobalLibraryVersionRegistrar globalRegistrar;

  DefaultUserAgentPublisher(Set<LibraryVersion> libraries, GlobalLibraryVersionRegistrar infoSource) {
    // Computed once, so the injected libraries cost nothing per call, while globalRegistrar is
    // read again on every call.
    this.libraryUserAgent = toUserAgent(libraries);
    this.globalRegistrar = infoSource;
  }

  /** Gets this user agent publisher as a component built from the registered library versions. */
  public static Component<UserAgentPublisher> component() {
    return Component.builder(UserAgentPublisher.class)
        .add(Dependency.setOf(LibraryVersion.class))
        .factory(container -> new DefaultUserAgentPublisher(
            container.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance()))
        .build();
  }

  /**
   * Writes each entry as "name/version" with a single space between entries and none at the end.
   * For example, entries a 1.0 and b 2.0 give "a/1.0 b/2.0", in the set's iteration order. An
   * empty set gives "".
   */
  private static String toUserAgent(Set<LibraryVersion> versions) {
    StringBuilder sb = new StringBuilder();
    Iterator<LibraryVersion> iter = versions.iterator();
    while (iter.hasNext()) {
      LibraryVersion info = iter.next();
      sb.append(info.getLibraryName()).append('/').append(info.getVersion());
      if (iter.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  @Override
  public String getUserAgent() {
    // When the registrar has no versions, the cached string is returned as it is. Otherwise one
    // space and the registrar's entries are appended, for example "a/1.0 b/2.0 c/3.0".
    if (globalRegistrar.getRegisteredVersions().isEmpty()) {
      return libraryUserAgent;
    } else {
      return libraryUserAgent + ' ' + toUserAgent(globalRegistrar.getRegisteredVersions());
    }
  }
}
