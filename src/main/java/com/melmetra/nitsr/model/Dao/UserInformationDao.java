/*
 * Keeps the signed-in user's profile, including the token, as one row in Realm.
 * storeUserInformation deletes any existing row and writes a new one in a single transaction, and
 * getUserInfo copies the first row back into a UserInfo. isUserInformationAvailable counts rows,
 * and clearUserInformation removes them all. Fields are copied one by one in both directions, so a
 * new UserInfo field must be added to both the store and the read mapping.
 */
package com.melmetra.nitsr.model.Dao;

import com.melmetra.nitsr.model.Realm.UserInformationRealm;
import com.melmetra.nitsr.model.vo.UserInfo;

import io.realm.Realm;

import java.util.List;

public class UserInformationDao {
    /**
     * Opened when the DAO is built. A Realm instance belongs to the thread that opened it, so
     * these methods must run on that thread.
     */
    private Realm realm = Realm.getDefaultInstance();


    public void clearUserInformation() {
        realm.beginTransaction();
        realm.where(UserInformationRealm.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    public UserInfo getUserInfo() {
        List<UserInformationRealm> personalInfos = realm.copyFromRealm(realm.where(UserInformationRealm.class).findAll());
        if (personalInfos != null && personalInfos.size() != 0) {
            // Only the first row is read, and storeUserInformation leaves at most one row.
            UserInformationRealm realmInfo = personalInfos.get(0);
            UserInfo info = new UserInfo();
            info.setRegNo(realmInfo.getRegNo());
            info.setUaNo(realmInfo.getUaNo());
            info.setIdNo(realmInfo.getIdNo());
            info.setUserName(realmInfo.getUserName());
            info.setUaType(realmInfo.getUaType());
            info.setUaDesignation(realmInfo.getUaDesignation());
            info.setDegreeName(realmInfo.getDegreeName());
            info.setBranchName(realmInfo.getBranchName());
            info.setSemesterName(realmInfo.getSemesterName());
            info.setCollegeName(realmInfo.getCollegeName());
            info.setCollegeLogo(realmInfo.getCollegeLogo());
            info.setSessionName(realmInfo.getSessionName());
            info.setSessionNo(realmInfo.getSessionNo());
            info.setToken(realmInfo.getToken());
            info.setEnrollmentNo(realmInfo.getEnrollmentNo());
            return info;
        }
        // Null tells callers that no user is stored.
        return null;
    }

    public boolean isUserInformationAvailable(){
        // Counts rows without copying them out of Realm.
        return realm.where(UserInformationRealm.class).count() != 0;
    }

    public void storeUserInformation(UserInfo info) {
        realm.beginTransaction();
        // Clearing first keeps the table at a single row after each store.
        realm.where(UserInformationRealm.class).findAll().deleteAllFromRealm();
        UserInformationRealm realmInfo = realm.createObject(UserInformationRealm.class);
        realmInfo.setRegNo(info.getRegNo());
        realmInfo.setUaNo(info.getUaNo());
        realmInfo.setIdNo(info.getIdNo());
        realmInfo.setUserName(info.getUserName());
        realmInfo.setUaType(info.getUaType());
        realmInfo.setUaDesignation(info.getUaDesignation());
        realmInfo.setDegreeName(info.getDegreeName());
        realmInfo.setBranchName(info.getBranchName());
        realmInfo.setSemesterName(info.getSemesterName());
        realmInfo.setCollegeName(info.getCollegeName());
        realmInfo.setCollegeLogo(info.getCollegeLogo());
        realmInfo.setSessionName(info.getSessionName());
        realmInfo.setSessionNo(info.getSessionNo());
        realmInfo.setToken(info.getToken());
        realmInfo.setEnrollmentNo(info.getEnrollmentNo());
        realm.commitTransaction();
    }
}
