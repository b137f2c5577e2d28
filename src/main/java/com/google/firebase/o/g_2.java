/*
 * Creates an f entry whose version the stored extractor computes from the application Context when
 * the container asks for it.
 */
package com.google.firebase.o;

import android.content.Context;

final class g_2 implements com.google.firebase.components.ComponentFactory {

  private final String a;
  private final h_2.a<Context> b;

  private g_2(String name, h_2.a<Context> extractor) {
    this.a = name;
    this.b = extractor;
  }

  public static com.google.firebase.components.ComponentFactory b(String name, h_2.a<Context> extractor) {
    return new g_2(name, extractor);
  }

  @Override
  public Object create(com.google.firebase.components.ComponentContainer container) {
    // Needs Context in the container, which h_2.b declares as required.
    return f.a(a, this.b.a(container.get(Context.class)));
  }
}
