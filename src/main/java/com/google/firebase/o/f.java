package com.google.firebase.o;

/** A library's name and version, as one entry of the user-agent string that {@link c} joins. */
final class f {

  private final String a;
  private final String b;

  private f(String name, String version) {
    this.a = name;
    this.b = version;
  }

  static f a(String name, String version) {
    return new f(name, version);
  }

  String b() {
    return a;
  }

  String c() {
    return b;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof f)) {
      return false;
    }
    f other = (f) o;
    return a.equals(other.a) && b.equals(other.b);
  }

  @Override
  public int hashCode() {
    return a.hashCode() * 1000003 ^ b.hashCode();
  }
}
