/*
 * Realm model for one library book: ten String fields, one of them the primary key, and an int
 * copy count. Each public getter and setter forwards to one short-named method of the proxy
 * interface, and only those methods touch the fields, so a managed proxy that overrides them reads
 * and writes database values. StockDao creates Books with the record's edition as key, selects
 * them by publisher and updates dueDate and remark by primaryKey.
 */
package com.melmetra.rfflibrary.entity;

import io.realm.internal.RealmObjectProxy;
import io.realm.com_melmetra_rfflibrary_entity_BookRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Book extends RealmObject implements com_melmetra_rfflibrary_entity_BookRealmProxyInterface {

    private String subject;
    private String author;
    /**
     * StockDao filters on this field by the literal name publisher, passing a year id, so renaming
     * it means changing those query strings too.
     */
    private String publisher;
    private String bookType;
    private String status;
    /**
     * Set only through g or through createObject's key argument in StockDao, and read only through
     * h1; no public accessor covers it. StockDao.updateBook queries it under the name primaryKey.
     */
    @PrimaryKey
    private String primaryKey;
    private String seriesCode;
    private String accessionNumber;
    private String dueDate;
    private int copies;
    private String remark;

    /**
     * For a plain new Book() the check fails and nothing runs, leaving an unmanaged object whose
     * values live in the fields above.
     */
    public Book() {
        // proxy instances need their Realm object context set up
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAccessionNumber() {
        // Public getters return the interface method's result rather than the field, which is what
        // lets a proxy's override supply the stored value.
        return f();
    }

    public String getRemark() {
        return a();
    }

    public String getDueDate() {
        return k();
    }

    public String getSubject() {
        return v0();
    }

    public String getBookType() {
        return h0();
    }

    public String getSeriesCode() {
        return p0();
    }

    public String getStatus() {
        // Here c reads status, while in Series c reads seriesCode: short names belong to each
        // class's own interface and mean different fields.
        return c();
    }

    public int getCopies() {
        return l1();
    }

    public String getAuthor() {
        return o0();
    }

    public String getPublisher() {
        return Z();
    }

    public void setAccessionNumber(String accessionNumber) {
        m(accessionNumber);
    }

    public void setRemark(String remark) {
        j0(remark);
    }

    public void setDueDate(String dueDate) {
        m1(dueDate);
    }

    public void setSubject(String subject) {
        a0(subject);
    }

    public void setBookType(String bookType) {
        u1(bookType);
    }

    public void setSeriesCode(String seriesCode) {
        x(seriesCode);
    }

    public void setStatus(String status) {
        b(status);
    }

    public void setCopies(int copies) {
        S(copies);
    }

    public void setAuthor(String author) {
        X(author);
    }

    public void setPublisher(String publisher) {
        G0(publisher);
    }

    @Override
    public void G0(String publisher) {
        this.publisher = publisher;
    }

    @Override
    public void S(int copies) {
        this.copies = copies;
    }

    @Override
    public void X(String author) {
        this.author = author;
    }

    @Override
    public String Z() {
        return publisher;
    }

    @Override
    public String a() {
        return remark;
    }

    @Override
    public void a0(String subject) {
        this.subject = subject;
    }

    @Override
    public void b(String status) {
        this.status = status;
    }

    @Override
    public String c() {
        return status;
    }

    @Override
    public String f() {
        return accessionNumber;
    }

    @Override
    public void g(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public String h0() {
        return bookType;
    }

    @Override
    public String h1() {
        return primaryKey;
    }

    @Override
    public void j0(String remark) {
        this.remark = remark;
    }

    @Override
    public String k() {
        return dueDate;
    }

    @Override
    public int l1() {
        return copies;
    }

    @Override
    public void m(String accessionNumber) {
        this.accessionNumber = accessionNumber;
    }

    @Override
    public void m1(String dueDate) {
        this.dueDate = dueDate;
    }

    @Override
    public String o0() {
        return author;
    }

    @Override
    public String p0() {
        return seriesCode;
    }

    @Override
    public void u1(String bookType) {
        this.bookType = bookType;
    }

    @Override
    public String v0() {
        return subject;
    }

    @Override
    public void x(String seriesCode) {
        this.seriesCode = seriesCode;
    }
}
