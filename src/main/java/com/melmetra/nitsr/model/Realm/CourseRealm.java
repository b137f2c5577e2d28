/*
 * Holds one course record as a Realm database object with four nullable String fields. Each public
 * getter and setter calls the matching realmGet$ or realmSet$ accessor instead of touching the
 * field. A managed proxy overrides those accessors, so its calls read and write the database,
 * while an unmanaged instance just uses its own fields. Callers should therefore always go through
 * the getters and setters, never the fields.
 */
package com.melmetra.nitsr.model.Realm;

import io.realm.com_melmetra_nitsr_model_Realm_CourseRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class CourseRealm extends RealmObject implements com_melmetra_nitsr_model_Realm_CourseRealmRealmProxyInterface {

    private String courseCode;
    private String courseName;
    private String courseNo;
    private String subId;

    /**
     * Returns the plain field, which matters only for unmanaged instances; a managed proxy
     * overrides this accessor to read the stored value.
     */
    @Override
    public String realmGet$courseCode() {
        return this.courseCode;
    }

    @Override
    public String realmGet$courseName() {
        return this.courseName;
    }

    @Override
    public String realmGet$courseNo() {
        return this.courseNo;
    }

    @Override
    public String realmGet$subId() {
        return this.subId;
    }

    @Override
    public void realmSet$courseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    @Override
    public void realmSet$courseName(String courseName) {
        this.courseName = courseName;
    }

    @Override
    public void realmSet$courseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    @Override
    public void realmSet$subId(String subId) {
        this.subId = subId;
    }

    public CourseRealm() {
        // Realm proxy instances need their internal state set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through realmGet$courseCode instead of reading the field, so managed and unmanaged
     * instances give the same behaviour.
     */
    public String getCourseCode() {
        return realmGet$courseCode();
    }

    public String getCourseName() {
        return realmGet$courseName();
    }

    public String getCourseNo() {
        return realmGet$courseNo();
    }

    public String getSubId() {
        return realmGet$subId();
    }

    public void setCourseCode(String courseCode) {
        realmSet$courseCode(courseCode);
    }

    public void setCourseName(String courseName) {
        realmSet$courseName(courseName);
    }

    public void setCourseNo(String courseNo) {
        realmSet$courseNo(courseNo);
    }

    public void setSubId(String subId) {
        realmSet$subId(subId);
    }
}
