package io.realm;

/**
 * Stands in for the Realm proxy interface that Realm's annotation processor generates for
 * com.melmetra.rfflibrary.entity.Stock (Realm's native code cannot run on the JVM, so no generated
 * code exists here). It declares the accessors Stock implements, under the names the model uses.
 */
public interface com_melmetra_rfflibrary_entity_StockRealmProxyInterface {
    String A();
    String B();
    String C1();
    String D0();
    void F(String name);
    String F0();
    String G();
    void H(String location);
    void I0(int discount);
    String J0();
    String K();
    String L();
    void M0(int price);
    void N(String code);
    String N0();
    void P(String sku);
    String Q0();
    void R(String supplier);
    void R0(String unit);
    void T(String brand);
    int Y();
    boolean Z0();
    int a();
    void b0(String lotNo);
    void b1(String expiry);
    void d(String note);
    int d1();
    void e(String model);
    void e0(String description);
    void f0(String size);
    int g0();
    String g1();
    String h();
    void i(String serial);
    void i0(boolean active);
    void j(String batch);
    void l0(int quantity);
    String n0();
    String o1();
    void q(String remark);
    void q0(int sold);
    void q1(int weight);
    String r1();
    int s0();
    String u0();
    int w0();
    void z(String status);
    void z0(int minQuantity);
}
