package io.realm;

/**
 * Stands in for the Realm proxy interface that Realm's annotation processor generates for
 * com.melmetra.nitsr.model.Realm.UserInformationRealm (Realm's native code cannot run on the JVM,
 * so no generated code exists here). It declares the accessors UserInformationRealm implements,
 * under the names the model uses.
 */
public interface com_melmetra_nitsr_model_Realm_UserInformationRealmRealmProxyInterface {
    String realmGet$branchName();
    String realmGet$collegeLogo();
    String realmGet$collegeName();
    String realmGet$degreeName();
    String realmGet$enrollmentNo();
    String realmGet$idNo();
    String realmGet$regNo();
    String realmGet$semesterName();
    String realmGet$sessionName();
    String realmGet$sessionNo();
    String realmGet$token();
    String realmGet$uaDesignation();
    String realmGet$uaNo();
    int realmGet$uaType();
    String realmGet$userName();
    void realmSet$branchName(String branchName);
    void realmSet$collegeLogo(String collegeLogo);
    void realmSet$collegeName(String collegeName);
    void realmSet$degreeName(String degreeName);
    void realmSet$enrollmentNo(String enrollmentNo);
    void realmSet$idNo(String idNo);
    void realmSet$regNo(String regNo);
    void realmSet$semesterName(String semesterName);
    void realmSet$sessionName(String sessionName);
    void realmSet$sessionNo(String sessionNo);
    void realmSet$token(String token);
    void realmSet$uaDesignation(String uaDesignation);
    void realmSet$uaNo(String uaNo);
    void realmSet$uaType(int uaType);
    void realmSet$userName(String userName);
}
