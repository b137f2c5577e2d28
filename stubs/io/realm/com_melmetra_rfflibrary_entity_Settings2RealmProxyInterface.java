package io.realm;

/**
 * Stands in for the Realm proxy interface that Realm's annotation processor generates for
 * com.melmetra.rfflibrary.entity.Settings2 (Realm's native code cannot run on the JVM, so no
 * generated code exists here). It declares the accessors Settings2 implements, under the names the
 * model uses.
 */
public interface com_melmetra_rfflibrary_entity_Settings2RealmProxyInterface {
    int A0();
    void A1(String printerName);
    int B0();
    void C(boolean scanEnabled);
    boolean H0();
    boolean J();
    boolean O();
    boolean O0();
    String P0();
    void Q(int copies);
    void U(int maxItems);
    void U0(int port);
    int V();
    int W();
    int W0();
    void Y0(int maxRetry);
    void a1(boolean locked);
    void c0(boolean online);
    int f1();
    void j1(int timeout);
    int k1();
    int n1();
    boolean o();
    int r();
    void r0(int retryDelay);
    String realmGet$sessionName();
    String realmGet$userName();
    void realmSet$sessionName(String sessionName);
    void realmSet$userName(String userName);
    void s1(int pageSize);
    void t0(int batchSize);
    void t1(String serverUrl);
    String u();
    void v(boolean debugMode);
    void v1(int margin);
    boolean x0();
    void y0(boolean landscape);
    void y1(boolean autoSync);
}
