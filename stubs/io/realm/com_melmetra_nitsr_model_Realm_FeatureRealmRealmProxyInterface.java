package io.realm;

/**
 * Stands in for the Realm proxy interface that Realm's annotation processor generates for
 * com.melmetra.nitsr.model.Realm.FeatureRealm (Realm's native code cannot run on the JVM, so no
 * generated code exists here). It declares the accessors FeatureRealm implements, under the names
 * the model uses.
 */
public interface com_melmetra_nitsr_model_Realm_FeatureRealmRealmProxyInterface {
    int realmGet$id();
    boolean realmGet$status();
    void realmSet$id(int id);
    void realmSet$status(boolean status);
}
