/*
 * Saves the logged-in session as the only User row in Realm. Earlier rows are cleared in the same
 * transaction before LibraryInfo's values are copied across.
 */
package com.melmetra.rfflibrary.storage;

import com.melmetra.rfflibrary.entity.User;
import com.melmetra.rfflibrary.model2.LibraryInfo;

import io.realm.Realm;

public class SessionStore {
    private final Realm realm;

    public SessionStore() {
        realm = Realm.getDefaultInstance();
    }

    public void saveSession(LibraryInfo info) {
        realm.beginTransaction();
        realm.where(User.class).findAll().deleteAllFromRealm();
        // Each LibraryInfo getter feeds one User setter, and after a save exactly one User row
        // exists.
        User user = realm.createObject(User.class);
        user.setPassword(info.getPrimary());
        user.setIdNo(info.getSecondary());
        user.setUserName(info.getTertiary());
        user.setPhone(info.getQuaternary());
        user.setAddress(info.getQuinary());
        user.setRole(info.getSenary());
        user.setZone(info.getSeptenary());
        user.setDeviceId(info.getOctonary());
        user.setLastLogin(info.getNonary());
        user.setSessionName(info.getDenary());
        user.setPin(info.getUndenary());
        user.setNickname(info.getDuodenary());
        realm.commitTransaction();
    }
}
