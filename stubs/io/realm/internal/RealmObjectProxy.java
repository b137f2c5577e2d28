package io.realm.internal;

/**
 * Stands in for Realm's io.realm.internal.RealmObjectProxy (Realm's native code cannot run on the
 * JVM). In a real build the generated proxy classes implement it; here no class does, so the
 * models' constructor check never calls it.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
