package io.realm;

/**
 * Stands in for the Realm proxy interface that Realm's annotation processor generates for
 * com.melmetra.rfflibrary.entity.Year (Realm's native code cannot run on the JVM, so no generated
 * code exists here). It declares the accessors Year implements, under the names the model uses.
 */
public interface com_melmetra_rfflibrary_entity_YearRealmProxyInterface {
    void B1(String yearName);
    boolean M();
    String T0();
    String l();
    void p(boolean current);
    void p1(String yearCode);
}
