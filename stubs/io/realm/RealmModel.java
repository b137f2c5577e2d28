package io.realm;

/**
 * Stands in for Realm's io.realm.RealmModel (Realm's native code cannot run on the JVM): the marker
 * type of every object the in-memory store in {@link Realm} keeps.
 */
public interface RealmModel {
}
