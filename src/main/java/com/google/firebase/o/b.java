package com.google.firebase.o;

/** Component factory that creates {@link c} from the registered {@link f} set. */
final class b implements com.google.firebase.components.g_2 {

  /**
   * A single shared instance is enough because the factory keeps no state.
   */
  private static final b a = new b();

  private b() {}

  public static com.google.firebase.components.g_2 b() {
    return a;
  }

  @Override
  public Object a(com.google.firebase.components.e container) {
    // Each call builds a new c from the f set the container currently holds.
    return new c(container.b(f.class), d.a());
  }
}
