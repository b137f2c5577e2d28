/*
 * Realm model holding nineteen settings values as strings, ints and booleans. It has no public
 * getters or setters: each field is read and written only through a pair of the proxy interface's
 * methods, seventeen pairs with short names and two, for sessionName and userName, with realmGet$
 * and realmSet$ names. The constructor injects Realm context only when the instance is a proxy.
 */
package com.melmetra.rfflibrary.entity;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_melmetra_rfflibrary_entity_Settings2RealmProxyInterface;

public class Settings2 extends RealmObject implements com_melmetra_rfflibrary_entity_Settings2RealmProxyInterface {

    private int copies;
    /**
     * userName and sessionName use the same realmGet$ and realmSet$ method names that User
     * declares for its fields of the same names.
     */
    private String userName;
    private String printerName;
    private boolean landscape;
    private boolean autoSync;
    private int margin;
    private int port;
    private int batchSize;
    private String sessionName;
    private int timeout;
    private String serverUrl;
    private int maxItems;
    private int retryDelay;
    private boolean scanEnabled;
    private int maxRetry;
    private boolean debugMode;
    private int pageSize;
    private boolean locked;
    private boolean online;

    /**
     * A plain new Settings2() is not a proxy, so its values stay in these fields: ints start at 0,
     * booleans at false and strings at null.
     */
    public Settings2() {
        // proxy instances need their Realm object context set up
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A0 reads pageSize and s1 writes it; the names give no hint of the field, so pair each getter
     * with its setter by the field that each body uses.
     */
    @Override
    public int A0() {
        return pageSize;
    }

    @Override
    public void A1(String printerName) {
        this.printerName = printerName;
    }

    @Override
    public int B0() {
        return port;
    }

    @Override
    public void C(boolean scanEnabled) {
        this.scanEnabled = scanEnabled;
    }

    @Override
    public boolean H0() {
        return landscape;
    }

    @Override
    public boolean J() {
        return locked;
    }

    @Override
    public boolean O() {
        return online;
    }

    @Override
    public boolean O0() {
        return scanEnabled;
    }

    @Override
    public String P0() {
        return serverUrl;
    }

    @Override
    public void Q(int copies) {
        this.copies = copies;
    }

    @Override
    public void U(int maxItems) {
        this.maxItems = maxItems;
    }

    @Override
    public void U0(int port) {
        this.port = port;
    }

    /**
     * V reads margin, W reads maxItems and W0 reads timeout: names that differ only by a digit
     * touch unrelated fields.
     */
    @Override
    public int V() {
        return margin;
    }

    @Override
    public int W() {
        return maxItems;
    }

    @Override
    public int W0() {
        return timeout;
    }

    @Override
    public void Y0(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public void a1(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void c0(boolean online) {
        this.online = online;
    }

    @Override
    public int f1() {
        return copies;
    }

    @Override
    public void j1(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public int k1() {
        return batchSize;
    }

    @Override
    public int n1() {
        return maxRetry;
    }

    /**
     * o reads autoSync, whose setter is y1; y0, one digit away, writes landscape instead.
     */
    @Override
    public boolean o() {
        return autoSync;
    }

    @Override
    public int r() {
        return retryDelay;
    }

    @Override
    public void r0(int retryDelay) {
        this.retryDelay = retryDelay;
    }

    @Override
    public String realmGet$sessionName() {
        return sessionName;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$sessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    @Override
    public void s1(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void t0(int batchSize) {
        this.batchSize = batchSize;
    }

    @Override
    public void t1(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * u reads printerName, written by A1, while its near namesake U writes maxItems.
     */
    @Override
    public String u() {
        return printerName;
    }

    @Override
    public void v(boolean debugMode) {
        this.debugMode = debugMode;
    }

    @Override
    public void v1(int margin) {
        this.margin = margin;
    }

    @Override
    public boolean x0() {
        return debugMode;
    }

    @Override
    public void y0(boolean landscape) {
        this.landscape = landscape;
    }

    @Override
    public void y1(boolean autoSync) {
        this.autoSync = autoSync;
    }
}
