package com.google.firebase.o;

public final class e {

  /**
   * Returns the string form of {@code k.d.f}, or null when that class is not available at runtime.
   */
  public static String a() {
    // Callers must handle null, because a missing class surfaces as NoClassDefFoundError.
    try {
      return k.d.f.toString();
    } catch (NoClassDefFoundError e) {
      return null;
    }
  }
}
