package io.realm;

/**
 * Stands in for the Realm proxy interface that Realm's annotation processor generates for
 * com.melmetra.rfflibrary.entity.User (Realm's native code cannot run on the JVM, so no generated
 * code exists here). It declares the accessors User implements, under the names the model uses.
 */
public interface com_melmetra_rfflibrary_entity_UserRealmProxyInterface {
    void C0(String password);
    void D(String nickname);
    String E();
    String E0();
    void I(String address);
    String K0();
    void S0(String lastLogin);
    void X0(String zone);
    void d0(String phone);
    String e1();
    String i1();
    void m0(String pin);
    String n();
    String realmGet$idNo();
    String realmGet$sessionName();
    String realmGet$userName();
    void realmSet$idNo(String idNo);
    void realmSet$sessionName(String sessionName);
    void realmSet$userName(String userName);
    String s();
    String t();
    void w(String role);
    String x1();
    void y(String deviceId);
}
