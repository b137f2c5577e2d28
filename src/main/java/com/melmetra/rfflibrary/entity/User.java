/*
 * Realm model for a user account with twelve String fields. Every field has a public setter that
 * forwards to one interface method assigning it, but there are no public getters, so reads go only
 * through the interface methods. idNo, sessionName and userName use realmGet$ and realmSet$ names;
 * the other nine use short names.
 */
package com.melmetra.rfflibrary.entity;

import io.realm.internal.RealmObjectProxy;
import io.realm.com_melmetra_rfflibrary_entity_UserRealmProxyInterface;
import io.realm.RealmObject;

public class User extends RealmObject implements com_melmetra_rfflibrary_entity_UserRealmProxyInterface {
    private String password;
    private String idNo;
    private String userName;
    private String role;
    private String phone;
    private String address;
    private String lastLogin;
    private String nickname;
    private String deviceId;
    /**
     * sessionName and userName share their realmGet$ and realmSet$ method names with Settings2,
     * which declares fields of the same names.
     */
    private String sessionName;
    private String zone;
    private String pin;

    /**
     * For a plain new User() nothing is injected, and every field stays null until its setter
     * runs.
     */
    public User() {
        // proxy instances need their Realm object context set up
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setNickname(String nickname){
        D(nickname);
    }

    public void setDeviceId(String deviceId){
        y(deviceId);
    }

    /**
     * pin is written through m0 and read back through E0.
     */
    public void setPin(String pin){
        m0(pin);
    }

    public void setZone(String zone){
        X0(zone);
    }

    public void setLastLogin(String lastLogin){
        S0(lastLogin);
    }

    public void setAddress(String address) {
        I(address);
    }

    public void setPhone(String phone) {
        d0(phone);
    }

    /**
     * password is written through C0 and read back through i1.
     */
    public void setPassword(String password) {
        C0(password);
    }

    public void setRole(String role) {
        w(role);
    }

    /**
     * These three setters call realmSet$ methods, unlike the nine above; their values read back
     * through the matching realmGet$ methods.
     */
    public void setIdNo(String idNo) {
        realmSet$idNo(idNo);
    }

    public void setSessionName(String sessionName) {
        realmSet$sessionName(sessionName);
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    @Override
    public void C0(String password) {
        this.password = password;
    }

    @Override
    public void D(String nickname) {
        this.nickname = nickname;
    }

    /**
     * E reads phone and E0 reads pin: names one digit apart touch unrelated fields.
     */
    @Override
    public String E() {
        return phone;
    }

    @Override
    public String E0() {
        return pin;
    }

    @Override
    public void I(String address) {
        this.address = address;
    }

    @Override
    public String K0() {
        return lastLogin;
    }

    @Override
    public void S0(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    @Override
    public void X0(String zone) {
        this.zone = zone;
    }

    @Override
    public void d0(String phone) {
        this.phone = phone;
    }

    /**
     * e1 reads deviceId, which setDeviceId writes through y.
     */
    @Override
    public String e1() {
        return deviceId;
    }

    @Override
    public String i1() {
        return password;
    }

    @Override
    public void m0(String pin) {
        this.pin = pin;
    }

    @Override
    public String n() {
        return role;
    }

    @Override
    public String realmGet$idNo() {
        return idNo;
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
    public void realmSet$idNo(String idNo) {
        this.idNo = idNo;
    }

    @Override
    public void realmSet$sessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    /**
     * s reads nickname, which setNickname writes through D.
     */
    @Override
    public String s() {
        return nickname;
    }

    /**
     * t reads address, written through I.
     */
    @Override
    public String t() {
        return address;
    }

    @Override
    public void w(String role) {
        this.role = role;
    }

    /**
     * x1 reads zone, which setZone writes through X0.
     */
    @Override
    public String x1() {
        return zone;
    }

    @Override
    public void y(String deviceId) {
        this.deviceId = deviceId;
    }
}
