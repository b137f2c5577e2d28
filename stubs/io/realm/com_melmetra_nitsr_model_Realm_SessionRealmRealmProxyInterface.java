package io.realm;

/**
 * Stands in for the Realm proxy interface that Realm's annotation processor generates for
 * com.melmetra.nitsr.model.Realm.SessionRealm (Realm's native code cannot run on the JVM, so no
 * generated code exists here). It declares the accessors SessionRealm implements, under the names
 * the model uses.
 */
public interface com_melmetra_nitsr_model_Realm_SessionRealmRealmProxyInterface {
    String realmGet$examType();
    String realmGet$previousStatus();
    String realmGet$semesterName();
    String realmGet$semesterNo();
    String realmGet$sessionName();
    String realmGet$sessionNo();
    void realmSet$examType(String examType);
    void realmSet$previousStatus(String previousStatus);
    void realmSet$semesterName(String semesterName);
    void realmSet$semesterNo(String semesterNo);
    void realmSet$sessionName(String sessionName);
    void realmSet$sessionNo(String sessionNo);
}
