package com.google.firebase.o;

import android.content.Context;

import com.google.firebase.components.Dependency;

public class h_2 {

  public static com.google.firebase.components.Component<?> a(String name, String version) {
    // The name and version are known up front, whereas b reads the version from the Context.
    return com.google.firebase.components.Component.intoSet(f.a(name, version), f.class);
  }

  /**
   * Builds a component for {@link f} that depends on the application Context and takes the
   * version string from it through the given extractor.
   *
   * @param libraryName the name of the library
   * @param extractor a function to extract the version string from the application's Context.
   */
  public static com.google.firebase.components.Component<?> b(
      String libraryName, a<Context> extractor) {
    com.google.firebase.components.Component.Builder builder =
        com.google.firebase.components.Component.intoSetBuilder(f.class);
    // Declaring Context as a dependency lets the container supply it to g_2 when it creates the
    // component.
    builder.add(Dependency.required(Context.class));
    builder.factory(g_2.b(libraryName, extractor));
    return builder.build();
  }

  /** Computes a version string from a value. */
  public interface a<T> {
    String a(T value);
  }
}
