package com.google.firebase.o;

public final class e {

  /**
   * Returns the string form of {@code kotlin.KotlinVersion.CURRENT}, or null when that class is not
   * available at runtime.
   */
  public static String a() {
    // Callers must handle null; the class is looked up by name, so a missing one surfaces as
    // ClassNotFoundException.
    try {
      return Class.forName("kotlin.KotlinVersion").getField("CURRENT").get(null).toString();
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }
}
