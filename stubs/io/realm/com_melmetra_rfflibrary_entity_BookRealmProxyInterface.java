package io.realm;

/**
 * Stands in for the Realm proxy interface that Realm's annotation processor generates for
 * com.melmetra.rfflibrary.entity.Book (Realm's native code cannot run on the JVM, so no generated
 * code exists here). It declares the accessors Book implements, under the names the model uses.
 */
public interface com_melmetra_rfflibrary_entity_BookRealmProxyInterface {
    void G0(String publisher);
    void S(int copies);
    void X(String author);
    String Z();
    String a();
    void a0(String subject);
    void b(String status);
    String c();
    String f();
    void g(String primaryKey);
    String h0();
    String h1();
    void j0(String remark);
    String k();
    int l1();
    void m(String accessionNumber);
    void m1(String dueDate);
    String o0();
    String p0();
    void u1(String bookType);
    String v0();
    void x(String seriesCode);
}
