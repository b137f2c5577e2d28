package com.google.firebase.o;

/** Component factory that creates {@link c} from the registered {@link f} set. */
final class b implements com.google.firebase.components.ComponentFactory {

  /**
   * A single shared instance is enough because the factory keeps no state.
   */
  private static final b a = new b();

  private b() {}

  public static com.google.firebase.components.ComponentFactory b() {
    return a;
  }

  @Override
  public Object create(com.google.firebase.components.ComponentContainer container) {
    // Each call builds a new c from the f set the container currently holds.
    return new c(container.setOf(f.class), d.a());
  }
}
