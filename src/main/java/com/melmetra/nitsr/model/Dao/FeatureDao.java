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

        mRealm.where(FeatureRealm.class).g().f();
    }

    public Map<Integer, Boolean> getFeatures() {
        if (mRealm.where(FeatureRealm.class).count() > 0) {
            Map<Integer, Boolean> featureHashMap = new HashMap<>();
            List<FeatureRealm> features = mRealm.f0(mRealm.where(FeatureRealm.class).g());
            for (FeatureRealm feature : features) {
                featureHashMap.put(feature.getId(), feature.isStatus());
            }
            return featureHashMap;
        }
        return null;
    }

    public void storeFeatureList(List<Feature> features) {
        if (features != null) {
            mRealm.a();
            mRealm.where(FeatureRealm.class).g().f();

            FeatureRealm featureRealm;
            for (Feature feature : features) {
                featureRealm = mRealm.createObject(FeatureRealm.class);
                featureRealm.setId(feature.getId());
                featureRealm.setStatus(feature.isStatus());
            }
            mRealm.F();
        }
    }
}
