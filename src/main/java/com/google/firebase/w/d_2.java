package com.google.firebase.w;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Iterator;
import java.util.Set;

public class d_2 implements UserAgentPublisher {

  private final String a;
  private final e_2 b;

  d_2(Set<g_2> libraries, e_2 infoSource) {
    this.a = d(libraries);
    this.b = infoSource;
  }

  /** Gets this user agent publisher as a component built from the registered library versions. */
  public static Component<UserAgentPublisher> b() {
    return Component.builder(UserAgentPublisher.class)
        .add(Dependency.setOf(g_2.class))
        .factory(container -> new d_2(container.setOf(g_2.class), e_2.a()))
        .build();
  }

  /**
   * Builds "name/version" pairs joined by single spaces in set iteration order; e.g. {a 1, b 2}
   * gives "a/1 b/2", and an empty set gives "".
   */
  private static String d(Set<g_2> versions) {
    StringBuilder sb = new StringBuilder();
    Iterator<g_2> iter = versions.iterator();
    while (iter.hasNext()) {
      g_2 info = iter.next();
      sb.append(info.b()).append('/').append(info.c());
      if (iter.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  @Override
  public String getUserAgent() {
    // Skips the separator so an empty second set adds no trailing space.
    if (b.b().isEmpty()) {
      return a;
    } else {
      return a + ' ' + d(b.b());
    }
  }
}
