package io.realm;

/**
 * Stands in for the Realm proxy interface that Realm's annotation processor generates for
 * com.melmetra.nitsr.model.Realm.CourseRealm (Realm's native code cannot run on the JVM, so no
 * generated code exists here). It declares the accessors CourseRealm implements, under the names
 * the model uses.
 */
public interface com_melmetra_nitsr_model_Realm_CourseRealmRealmProxyInterface {
    String realmGet$courseCode();
    String realmGet$courseName();
    String realmGet$courseNo();
    String realmGet$subId();
    void realmSet$courseCode(String courseCode);
    void realmSet$courseName(String courseName);
    void realmSet$courseNo(String courseNo);
    void realmSet$subId(String subId);
}
