package io.realm;

/**
 * Stands in for the Realm proxy interface that Realm's annotation processor generates for
 * com.melmetra.rfflibrary.entity.Series (Realm's native code cannot run on the JVM, so no
 * generated code exists here). It declares the accessors Series implements, under the names the
 * model uses.
 */
public interface com_melmetra_rfflibrary_entity_SeriesRealmProxyInterface {
    void V0(String seriesName);
    void b(String seriesCode);
    String c();
    void c1(int seriesNo);
    int k0();
    String w1();
}
