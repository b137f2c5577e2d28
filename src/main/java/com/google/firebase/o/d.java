/*
 * Keeps one lazily made shared instance holding a set of f entries.
 */
package com.google.firebase.o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The process-wide set of library versions registered outside the component container. */
public class d {

  private static volatile d a;

  private final Set<f> b = new HashSet<>();

  d() {}

  public static d a() {
    d instance = a;
    if (instance == null) {
      // Rechecked under the lock so that racing threads build only one instance.
      synchronized (d.class) {
        instance = a;
        if (instance == null) {
          instance = new d();
          a = instance;
        }
      }
    }
    return instance;
  }

  Set<f> b() {
    synchronized (b) {
      // The set is copied under its own lock, so the returned snapshot does not change when
      // entries are added later.
      return Collections.unmodifiableSet(new HashSet<>(b));
    }
  }
}
