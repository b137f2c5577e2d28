/*
 * Realm model for an accession series holding a number, a code and a name. The public getters and
 * setters forward to short-named interface methods, which alone touch the fields.
 * StockDao.insertSeries fills it from AccessionSeries, accessionSeriesId into seriesNo and
 * separator into seriesName, and getAllSeries maps it back the same way.
 */
package com.melmetra.rfflibrary.entity;

import io.realm.internal.RealmObjectProxy;
import io.realm.com_melmetra_rfflibrary_entity_SeriesRealmProxyInterface;
import io.realm.RealmObject;

public class Series extends RealmObject implements com_melmetra_rfflibrary_entity_SeriesRealmProxyInterface {

    private int seriesNo;
    private String seriesCode;
    private String seriesName;


    public Series() {
        // proxy instances need their Realm object context set up
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getSeriesNo() {
        return k0();
    }

    public String getSeriesName() {
        return w1();
    }

    public String getSeriesCode() {
        return c();
    }

    public void setSeriesNo(int seriesNo) {
        c1(seriesNo);
    }

    public void setSeriesName(String seriesName) {
        V0(seriesName);
    }

    public void setSeriesCode(String seriesCode) {
        b(seriesCode);
    }


    @Override
    public void V0(String seriesName) {
        this.seriesName = seriesName;
    }

    @Override
    public void b(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    @Override
    public String c() {
        return seriesCode;
    }

    @Override
    public void c1(int seriesNo) {
        this.seriesNo = seriesNo;
    }

    @Override
    public int k0() {
        return seriesNo;
    }

    @Override
    public String w1() {
        return seriesName;
    }
}
