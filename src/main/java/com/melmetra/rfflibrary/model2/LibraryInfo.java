/*
 * Holds twelve text fields named by ordinal words, from primary to duodenary, each with a getter
 * listed in no particular order. With no setters, constructor or annotations, the fields can be
 * filled only by reflective binding such as Gson's, which would use the field names themselves as
 * keys. Otherwise every getter returns null.
 */
package com.melmetra.rfflibrary.model2;

public class LibraryInfo {
    private String primary;
    private String secondary;
    private String tertiary;
    private String quaternary;
    private String quinary;
    private String senary;
    private String septenary;
    private String octonary;
    private String nonary;
    private String denary;
    private String undenary;
    private String duodenary;

    public String getOctonary() {
        return octonary;
    }

    public String getNonary() {
        return nonary;
    }

    public String getSecondary() {
        return secondary;
    }

    public String getDuodenary() {
        return duodenary;
    }

    public String getUndenary() {
        return undenary;
    }

    public String getDenary() {
        return denary;
    }

    public String getSeptenary() {
        return septenary;
    }

    public String getSenary() {
        return senary;
    }

    public String getQuinary() {
        return quinary;
    }

    public String getTertiary() {
        return tertiary;
    }

    public String getPrimary() {
        return primary;
    }

    public String getQuaternary() {
        return quaternary;
    }
}
