/*
 * Keeps feature on/off flags in Realm and serves them as a map from feature id to status.
 * storeFeatureList, given a non-null list, swaps the whole stored set inside one transaction.
 * getFeatures copies the rows out, and deleteAllFeatures empties the table.
 */
package com.melmetra.nitsr.model.Dao;

import com.melmetra.nitsr.model.Realm.FeatureRealm;
import com.melmetra.nitsr.model.vo.Feature;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeatureDao {
    private Realm mRealm = Realm.getDefaultInstance();


    public void deleteAllFeatures() {
        mRealm.beginTransaction();
        mRealm.where(FeatureRealm.class).findAll().deleteAllFromRealm();
        mRealm.commitTransaction();
    }

    public Map<Integer, Boolean> getFeatures() {
        // An empty table yields null rather than an empty map.
        if (mRealm.where(FeatureRealm.class).count() > 0) {
            Map<Integer, Boolean> featureHashMap = new HashMap<>();
            List<FeatureRealm> features = mRealm.copyFromRealm(mRealm.where(FeatureRealm.class).findAll());
            for (FeatureRealm feature : features) {
                // Duplicate ids collapse to one key, and the last row read wins. For example, rows
                // with id 3 true and id 5 false give {3=true, 5=false}.
                featureHashMap.put(feature.getId(), feature.isStatus());
            }
            return featureHashMap;
        }
        return null;
    }

    public void storeFeatureList(List<Feature> features) {
        if (features != null) {
            mRealm.beginTransaction();
            mRealm.where(FeatureRealm.class).findAll().deleteAllFromRealm();

            FeatureRealm featureRealm;
            for (Feature feature : features) {
                featureRealm = mRealm.createObject(FeatureRealm.class);
                featureRealm.setId(feature.getId());
                featureRealm.setStatus(feature.isStatus());
            }
            mRealm.commitTransaction();
        }
    }
}
