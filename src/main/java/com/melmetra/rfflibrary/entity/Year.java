/*
 * Realm model for a year entry: a name, a code and a current flag. StockDao.insertYears deletes
 * every Year and recreates them, filling yearCode from financialYearId, yearName from
 * financialYear and current from isActive. The public setters forward to p, B1 and p1; there are
 * no public getters, so reads use M, T0 and l.
 */
package com.melmetra.rfflibrary.entity;

import io.realm.internal.RealmObjectProxy;
import io.realm.com_melmetra_rfflibrary_entity_YearRealmProxyInterface;
import io.realm.RealmObject;

public class Year extends RealmObject implements com_melmetra_rfflibrary_entity_YearRealmProxyInterface {

    private String yearName;
    private String yearCode;
    /**
     * M returns this flag; an unmanaged Year holds false until setCurrent runs.
     */
    private boolean current;


    public Year() {
        // proxy instances need their Realm object context set up
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setCurrent(boolean current) {
        p(current);
    }

    public void setYearName(String yearName) {
        B1(yearName);
    }

    public void setYearCode(String yearCode) {
        p1(yearCode);
    }


    @Override
    public void B1(String yearName) {
        this.yearName = yearName;
    }

    @Override
    public boolean M() {
        return current;
    }

    @Override
    public String T0() {
        return yearCode;
    }

    @Override
    public String l() {
        return yearName;
    }

    @Override
    public void p(boolean current) {
        this.current = current;
    }

    @Override
    public void p1(String yearCode) {
        this.yearCode = yearCode;
    }
}
