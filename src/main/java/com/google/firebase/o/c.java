/*
 * Formats the f entries from the component set once, at construction, as space-separated
 * name/version pairs. Each a() call then appends the pairs the source returns at that moment. b()
 * declares the component that wires this together through factory b.
 */
package com.google.firebase.o;

import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class c implements i_2 {

  private final String a;
  private final d b_3;

  c(Set<f> libraries, d source) {
    this.a = d(libraries);
    this.b_3 = source;
  }

  public static com.google.firebase.components.Component<i_2> b() {
    com.google.firebase.components.Component.Builder builder = com.google.firebase.components.Component.builder(i_2.class);
    builder.add(Dependency.setOf(f.class));
    builder.factory(b.b());
    return builder.build();
  }

  // Joins each entry as "name/version", separated by single spaces.
  private static String d(Set<f> libraries) {
    StringBuilder sb = new StringBuilder();
    for (Iterator<f> iter = libraries.iterator(); iter.hasNext(); ) {
      f library = iter.next();
      sb.append(library.b()).append('/').append(library.c());
      if (iter.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  @Override
  public String a() {
    // The source set is read on every call, so an empty set returns the cached string as is; e.g.
    // cached "x/1" and a source pair "y/2" give "x/1 y/2".
    return b_3.b().isEmpty()
        ? a
        : a + ' ' + d(b_3.b());
  }
}
