package com.google.firebase.o;

/** Provides the user-agent string built from the registered library versions. */
public interface i_2 {
  String a();
}
