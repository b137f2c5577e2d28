/*
 * Persists one academic session entry in Realm: the exam type, the previous status, and the names
 * and numbers of the semester and session. All six are Strings, so numbers such as the session
 * number are stored as text and must be parsed before any arithmetic or numeric comparison. Public
 * getters and setters forward to the realmGet$ and realmSet$ accessors. Managed proxies override
 * those accessors to reach the database, and unmanaged instances fall back to the fields below.
 */
package com.melmetra.nitsr.model.Realm;

import io.realm.com_melmetra_nitsr_model_Realm_SessionRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class SessionRealm extends RealmObject implements com_melmetra_nitsr_model_Realm_SessionRealmRealmProxyInterface {

    /**
     * Every field is a nullable String with no validation; a value never set stays null, and
     * setters store null or empty text unchanged.
     */
    private String examType;
    private String previousStatus;
    private String semesterName;
    /**
     * Held as text, so ordering sessions by this value compares characters: "10" sorts before "9".
     */
    private String semesterNo;
    private String sessionName;
    private String sessionNo;

    @Override
    public String realmGet$examType() {
        return this.examType;
    }

    @Override
    public String realmGet$previousStatus() {
        return this.previousStatus;
    }

    @Override
    public String realmGet$semesterName() {
        return this.semesterName;
    }

    @Override
    public String realmGet$semesterNo() {
        return this.semesterNo;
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
    public void realmSet$examType(String examType) {
        this.examType = examType;
    }

    @Override
    public void realmSet$previousStatus(String previousStatus) {
        this.previousStatus = previousStatus;
    }

    @Override
    public void realmSet$semesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    @Override
    public void realmSet$semesterNo(String semesterNo) {
        this.semesterNo = semesterNo;
    }

    @Override
    public void realmSet$sessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    @Override
    public void realmSet$sessionNo(String sessionNo) {
        this.sessionNo = sessionNo;
    }

    public SessionRealm() {
        // Realm proxy instances need their internal state set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every getter here reads through realmGet$, so a managed object returns the value from the
     * database.
     */
    public String getExamType() {
        return realmGet$examType();
    }

    public String getPreviousStatus() {
        return realmGet$previousStatus();
    }

    public String getSemesterName() {
        return realmGet$semesterName();
    }

    public String getSemesterNo() {
        return realmGet$semesterNo();
    }

    public String getSessionName() {
        return realmGet$sessionName();
    }

    public String getSessionNo() {
        return realmGet$sessionNo();
    }

    /**
     * Setters write through realmSet$; Realm allows this on a managed object only inside a write
     * transaction.
     */
    public void setExamType(String examType) {
        realmSet$examType(examType);
    }

    public void setPreviousStatus(String previousStatus) {
        realmSet$previousStatus(previousStatus);
    }

    public void setSemesterName(String semesterName) {
        realmSet$semesterName(semesterName);
    }

    public void setSemesterNo(String semesterNo) {
        realmSet$semesterNo(semesterNo);
    }

    public void setSessionName(String sessionName) {
        realmSet$sessionName(sessionName);
    }

    public void setSessionNo(String sessionNo) {
        realmSet$sessionNo(sessionNo);
    }
}
