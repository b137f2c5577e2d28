/*
 * Stores an integer id paired with a boolean status as a Realm object, with the same delegation as
 * the other Realm models: the public accessors call realmGet$ and realmSet$, so managed proxies
 * reach the database.
 */
package com.melmetra.nitsr.model.Realm;

import io.realm.com_melmetra_nitsr_model_Realm_FeatureRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class FeatureRealm extends RealmObject implements com_melmetra_nitsr_model_Realm_FeatureRealmRealmProxyInterface {
    /**
     * Primitive fields default to 0 and false, so an unmanaged object that was never set reports
     * id 0 with status false rather than null.
     */
    private int id;
    private boolean status;

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$status() {
        return this.status;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$status(boolean status) {
        this.status = status;
    }

    public FeatureRealm() {
        // Realm proxy instances need their internal state set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public boolean isStatus() {
        return realmGet$status();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setStatus(boolean status) {
        realmSet$status(status);
    }
}
