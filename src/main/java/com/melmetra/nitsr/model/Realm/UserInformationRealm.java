/*
 * Persists one user profile record in Realm: college and degree details, enrollment, id and
 * registration numbers, the current semester and session, a token string, the ua fields and the
 * user name. Fourteen values are nullable Strings, and uaType is a primitive int that defaults to
 * 0. Each public getter and setter forwards to its realmGet$ or realmSet$ accessor, and managed
 * proxies override those accessors so reads and writes reach the database. On an unmanaged copy
 * the same calls just use the private fields, and setting a value on a managed instance requires
 * an open write transaction.
 */
package com.melmetra.nitsr.model.Realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.com_melmetra_nitsr_model_Realm_UserInformationRealmRealmProxyInterface;
import io.realm.RealmObject;

public class UserInformationRealm extends RealmObject implements com_melmetra_nitsr_model_Realm_UserInformationRealmRealmProxyInterface {

    /**
     * No field is validated: Strings may be null or empty, and nothing in this class keeps the
     * session fields consistent with SessionRealm.
     */
    private String branchName;
    /**
     * Only the text is kept; the class does not check its format and holds no image data.
     */
    private String collegeLogo;
    private String collegeName;
    private String degreeName;
    private String enrollmentNo;
    private String idNo;
    private String regNo;
    private String semesterName;
    private String sessionName;
    /**
     * Session and semester values are plain text, so comparing sessionNo as a number requires
     * parsing; as Strings, "12" compares less than "9".
     */
    private String sessionNo;
    /**
     * Kept in the same record as the profile, so replacing or deleting this object also replaces
     * or removes the stored token.
     */
    private String token;
    private String uaDesignation;
    private String uaNo;
    /**
     * The only primitive field: an unset value reads as 0, which cannot be told apart from an
     * explicit 0, unlike the String fields that stay null.
     */
    private int uaType;
    private String userName;

    /**
     * Plain field reads and writes like this one apply only to unmanaged instances, because a
     * managed proxy overrides each realmGet$ and realmSet$ method.
     */
    @Override
    public String realmGet$branchName() {
        return this.branchName;
    }

    @Override
    public String realmGet$collegeLogo() {
        return this.collegeLogo;
    }

    @Override
    public String realmGet$collegeName() {
        return this.collegeName;
    }

    @Override
    public String realmGet$degreeName() {
        return this.degreeName;
    }

    @Override
    public String realmGet$enrollmentNo() {
        return this.enrollmentNo;
    }

    @Override
    public String realmGet$idNo() {
        return this.idNo;
    }

    @Override
    public String realmGet$regNo() {
        return this.regNo;
    }

    @Override
    public String realmGet$semesterName() {
        return this.semesterName;
    }

    @Override
    public String realmGet$sessionName() {
        return this.sessionName;
    }

    @Override
    public String realmGet$sessionNo() {
        return this.sessionNo;
    }

    @Override
    public String realmGet$token() {
        return this.token;
    }

    @Override
    public String realmGet$uaDesignation() {
        return this.uaDesignation;
    }

    @Override
    public String realmGet$uaNo() {
        return this.uaNo;
    }

    @Override
    public int realmGet$uaType() {
        return this.uaType;
    }

    @Override
    public String realmGet$userName() {
        return this.userName;
    }

    @Override
    public void realmSet$branchName(String branchName) {
        this.branchName = branchName;
    }

    @Override
    public void realmSet$collegeLogo(String collegeLogo) {
        this.collegeLogo = collegeLogo;
    }

    @Override
    public void realmSet$collegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    @Override
    public void realmSet$degreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    @Override
    public void realmSet$enrollmentNo(String enrollmentNo) {
        this.enrollmentNo = enrollmentNo;
    }

    @Override
    public void realmSet$idNo(String idNo) {
        this.idNo = idNo;
    }

    @Override
    public void realmSet$regNo(String regNo) {
        this.regNo = regNo;
    }

    @Override
    public void realmSet$semesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    @Override
    public void realmSet$sessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    @Override
    public void realmSet$sessionNo(String sessionNo) {
        this.sessionNo = sessionNo;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public void realmSet$uaDesignation(String uaDesignation) {
        this.uaDesignation = uaDesignation;
    }

    @Override
    public void realmSet$uaNo(String uaNo) {
        this.uaNo = uaNo;
    }

    @Override
    public void realmSet$uaType(int uaType) {
        this.uaType = uaType;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    public UserInformationRealm() {
        // Realm proxy instances need their internal state set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters read through realmGet$, so a managed object returns the current database value, and
     * a read on a deleted object or a closed Realm fails instead of returning stale data.
     */
    public String getBranchName() {
        return realmGet$branchName();
    }

    public String getCollegeLogo() {
        return realmGet$collegeLogo();
    }

    public String getCollegeName() {
        return realmGet$collegeName();
    }

    public String getDegreeName() {
        return realmGet$degreeName();
    }

    public String getEnrollmentNo() {
        return realmGet$enrollmentNo();
    }

    public String getIdNo() {
        return realmGet$idNo();
    }

    public String getRegNo() {
        return realmGet$regNo();
    }

    public String getSemesterName() {
        return realmGet$semesterName();
    }

    public String getSessionName() {
        return realmGet$sessionName();
    }

    public String getSessionNo() {
        return realmGet$sessionNo();
    }

    public String getToken() {
        return realmGet$token();
    }

    public String getUaDesignation() {
        return realmGet$uaDesignation();
    }

    public String getUaNo() {
        return realmGet$uaNo();
    }

    /**
     * Returns 0 for a record whose uaType was never set.
     */
    public int getUaType() {
        return realmGet$uaType();
    }

    public String getUserName() {
        return realmGet$userName();
    }

    /**
     * Setters write through realmSet$; on a managed object each call must run inside a write
     * transaction, or Realm throws.
     */
    public void setBranchName(String branchName) {
        realmSet$branchName(branchName);
    }

    public void setCollegeLogo(String collegeLogo) {
        realmSet$collegeLogo(collegeLogo);
    }

    public void setCollegeName(String collegeName) {
        realmSet$collegeName(collegeName);
    }

    public void setDegreeName(String degreeName) {
        realmSet$degreeName(degreeName);
    }

    public void setEnrollmentNo(String enrollmentNo) {
        realmSet$enrollmentNo(enrollmentNo);
    }

    public void setIdNo(String idNo) {
        realmSet$idNo(idNo);
    }

    public void setRegNo(String regNo) {
        realmSet$regNo(regNo);
    }

    public void setSemesterName(String semesterName) {
        realmSet$semesterName(semesterName);
    }

    public void setSessionName(String sessionName) {
        realmSet$sessionName(sessionName);
    }

    public void setSessionNo(String sessionNo) {
        realmSet$sessionNo(sessionNo);
    }

    /**
     * Overwrites the stored token with whatever is passed, including null; its length and format
     * are not checked.
     */
    public void setToken(String token) {
        realmSet$token(token);
    }

    public void setUaDesignation(String uaDesignation) {
        realmSet$uaDesignation(uaDesignation);
    }

    public void setUaNo(String uaNo) {
        realmSet$uaNo(uaNo);
    }

    /**
     * Accepts any int, including negatives; no range is enforced here.
     */
    public void setUaType(int uaType) {
        realmSet$uaType(uaType);
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }
}
