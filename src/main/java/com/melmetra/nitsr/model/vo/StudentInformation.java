/*
 * Reads a student information reply: the Status fields plus three lists of Data under
 * "ContactInfo", "PostalInfo" and "StudentInfo". The lists have getters only and stay null when
 * their key is absent.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StudentInformation extends Status implements Serializable {

    @SerializedName("ContactInfo")
    private List<Data> contactInfo;

    @SerializedName("PostalInfo")
    private List<Data> postalInfo;

    @SerializedName("StudentInfo")
    private List<Data> studentInfo;

    public List<Data> getContactInfo() {
        return contactInfo;
    }

    public List<Data> getPostalInfo() {
        return postalInfo;
    }

    public List<Data> getStudentInfo() {
        return studentInfo;
    }
}
