/*
 * Realm model for a stock item with twenty-four fields, mostly strings plus int quantities and
 * amounts and one boolean. Each public getter and setter forwards to one short-named proxy
 * interface method, and only those methods touch the fields, so a managed proxy overriding them
 * reads and writes stored values. Every field has a public getter, and every field but unit has a
 * public setter; unit is written only through R0. No field is marked as primary key.
 */
package com.melmetra.rfflibrary.entity;

import io.realm.internal.RealmObjectProxy;
import io.realm.com_melmetra_rfflibrary_entity_StockRealmProxyInterface;
import io.realm.RealmObject;

public class Stock extends RealmObject implements com_melmetra_rfflibrary_entity_StockRealmProxyInterface {

    /**
     * quantity, minQuantity and sold are ints reached through g0 and l0, s0 and z0, and Y and q0,
     * each starting at 0 on an unmanaged Stock.
     */
    private int quantity;
    private String code;
    private String name;
    private String description;
    private String model;
    private String brand;
    private String status;
    /**
     * price, discount and weight are ints as well, so they hold whole numbers only; their accessor
     * pairs are a and M0, w0 and I0, and d1 and q1.
     */
    private int price;
    private String serial;
    private String location;
    private String lotNo;
    private int discount;
    private String expiry;
    private String note;
    private String size;
    private int minQuantity;
    private int sold;
    private String supplier;
    private String batch;
    private int weight;
    /**
     * active is read by isActive through Z0 and written by setActive through i0; it is false until
     * set on an unmanaged Stock.
     */
    private boolean active;
    /**
     * unit has a getter, getUnit through u0, but only R0 assigns it.
     */
    private String unit;
    private String sku;
    /**
     * remark goes through C1 and q, unlike Book, whose remark uses a and j0.
     */
    private String remark;

    /**
     * For a plain new Stock() the branch is skipped and all values stay in the fields above.
     */
    public Stock() {
        // proxy instances need their Realm object context set up
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDescription() {
        return G();
    }

    public int getPrice() {
        // a returns price as an int here, though Book's a returns remark; each class's short names
        // come from its own interface.
        return a();
    }

    public String getSupplier() {
        return J0();
    }

    public String getExpiry() {
        return L();
    }

    public int getDiscount() {
        return w0();
    }

    public String getLocation() {
        return r1();
    }

    /**
     * sku is reached through F0 and P, distinct from F, which writes name.
     */
    public String getSku() {
        return F0();
    }

    public int getQuantity() {
        return g0();
    }

    public int getWeight() {
        return d1();
    }

    public String getBrand() {
        return K();
    }

    public String getRemark() {
        return C1();
    }

    public String getNote() {
        return Q0();
    }

    public String getLotNo() {
        return N0();
    }

    /**
     * o1 reads model and e writes it, while e0 writes description, so check each body rather than
     * the name when editing.
     */
    public String getModel() {
        return o1();
    }

    public String getStatus() {
        return B();
    }

    public String getSerial() {
        return n0();
    }

    public String getBatch() {
        return g1();
    }

    public int getMinQuantity() {
        return s0();
    }

    public String getUnit() {
        return u0();
    }

    public int getSold() {
        return Y();
    }

    /**
     * code uses D0 and N, and N0 reads lotNo instead.
     */
    public String getCode() {
        return D0();
    }

    public String getName() {
        return A();
    }

    public String getSize() {
        return h();
    }

    public boolean isActive() {
        return Z0();
    }

    public void setDescription(String description) {
        e0(description);
    }

    public void setPrice(int price) {
        M0(price);
    }

    public void setSupplier(String supplier) {
        R(supplier);
    }

    public void setExpiry(String expiry) {
        b1(expiry);
    }

    public void setDiscount(int discount) {
        I0(discount);
    }

    public void setLocation(String location) {
        H(location);
    }

    public void setSku(String sku) {
        P(sku);
    }

    public void setQuantity(int quantity) {
        l0(quantity);
    }

    public void setWeight(int weight) {
        q1(weight);
    }

    public void setBrand(String brand) {
        T(brand);
    }

    public void setRemark(String remark) {
        q(remark);
    }

    public void setNote(String note) {
        d(note);
    }

    public void setLotNo(String lotNo) {
        b0(lotNo);
    }

    public void setModel(String model) {
        e(model);
    }

    /**
     * status is written by z and read by B; z0, one digit away, writes minQuantity.
     */
    public void setStatus(String status) {
        z(status);
    }

    public void setSerial(String serial) {
        i(serial);
    }

    public void setBatch(String batch) {
        j(batch);
    }

    public void setMinQuantity(int minQuantity) {
        z0(minQuantity);
    }

    public void setActive(boolean active) {
        i0(active);
    }

    public void setSold(int sold) {
        q0(sold);
    }

    public void setCode(String code) {
        N(code);
    }

    public void setName(String name) {
        F(name);
    }

    public void setSize(String size) {
        f0(size);
    }

    @Override
    public String A() {
        return name;
    }

    @Override
    public String B() {
        return status;
    }

    @Override
    public String C1() {
        return remark;
    }

    @Override
    public String D0() {
        return code;
    }

    @Override
    public void F(String name) {
        this.name = name;
    }

    @Override
    public String F0() {
        return sku;
    }

    @Override
    public String G() {
        return description;
    }

    @Override
    public void H(String location) {
        this.location = location;
    }

    @Override
    public void I0(int discount) {
        this.discount = discount;
    }

    @Override
    public String J0() {
        return supplier;
    }

    @Override
    public String K() {
        return brand;
    }

    /**
     * L reads expiry, written by b1; b0 writes lotNo.
     */
    @Override
    public String L() {
        return expiry;
    }

    @Override
    public void M0(int price) {
        this.price = price;
    }

    @Override
    public void N(String code) {
        this.code = code;
    }

    @Override
    public String N0() {
        return lotNo;
    }

    @Override
    public void P(String sku) {
        this.sku = sku;
    }

    @Override
    public String Q0() {
        return note;
    }

    @Override
    public void R(String supplier) {
        this.supplier = supplier;
    }

    @Override
    public void R0(String unit) {
        this.unit = unit;
    }

    @Override
    public void T(String brand) {
        this.brand = brand;
    }

    @Override
    public int Y() {
        return sold;
    }

    @Override
    public boolean Z0() {
        return active;
    }

    @Override
    public int a() {
        return price;
    }

    @Override
    public void b0(String lotNo) {
        this.lotNo = lotNo;
    }

    @Override
    public void b1(String expiry) {
        this.expiry = expiry;
    }

    @Override
    public void d(String note) {
        this.note = note;
    }

    @Override
    public int d1() {
        return weight;
    }

    @Override
    public void e(String model) {
        this.model = model;
    }

    @Override
    public void e0(String description) {
        this.description = description;
    }

    @Override
    public void f0(String size) {
        this.size = size;
    }

    @Override
    public int g0() {
        return quantity;
    }

    /**
     * g1 reads batch and j writes it, whereas g0 reads quantity.
     */
    @Override
    public String g1() {
        return batch;
    }

    /**
     * h reads size and f0 writes it.
     */
    @Override
    public String h() {
        return size;
    }

    @Override
    public void i(String serial) {
        this.serial = serial;
    }

    @Override
    public void i0(boolean active) {
        this.active = active;
    }

    @Override
    public void j(String batch) {
        this.batch = batch;
    }

    @Override
    public void l0(int quantity) {
        this.quantity = quantity;
    }

    /**
     * n0 reads serial, written by i; i0 writes active instead.
     */
    @Override
    public String n0() {
        return serial;
    }

    @Override
    public String o1() {
        return model;
    }

    @Override
    public void q(String remark) {
        this.remark = remark;
    }

    @Override
    public void q0(int sold) {
        this.sold = sold;
    }

    @Override
    public void q1(int weight) {
        this.weight = weight;
    }

    /**
     * r1 reads location, written by H.
     */
    @Override
    public String r1() {
        return location;
    }

    @Override
    public int s0() {
        return minQuantity;
    }

    @Override
    public String u0() {
        return unit;
    }

    @Override
    public int w0() {
        return discount;
    }

    @Override
    public void z(String status) {
        this.status = status;
    }

    @Override
    public void z0(int minQuantity) {
        this.minQuantity = minQuantity;
    }
}
