package io.realm;

/**
 * Stands in for Realm's io.realm.RealmObject (Realm's native code cannot run on the JVM): the base
 * class of the stored models. It holds nothing; the in-memory store in {@link Realm} keeps the
 * instances and reads their fields by name.
 */
public abstract class RealmObject implements RealmModel {
}
