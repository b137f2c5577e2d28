/*
 * Holds a student's personal and family details as Gson reads them from JSON, and
 * PersonalInfoResponse carries one instance under "ResponseData". The fields have no access
 * modifier, so Gson and any class in this package can set them directly, while other packages see
 * them only through the getters. Height is the only field with a setter; every other value comes
 * from deserialization or direct package access. A key missing from the JSON leaves its field
 * null.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonalInfo implements Serializable {
    @SerializedName("RegNo")
    String regNo;

    @SerializedName("Semester")
    String semester;

    @SerializedName("EnrollNo")
    String enrollNo;

    @SerializedName("StudentName")
    String studentName;

    /**
     * Dob is kept as the raw string sent. No date parsing or format check happens here, so callers
     * must handle whatever format arrives, and null.
     */
    @SerializedName("Dob")
    String dob;

    @SerializedName("Relation")
    String relation;

    @SerializedName("Degree")
    String degree;

    @SerializedName("Branch")
    String branch;

    @SerializedName("BloodGroup")
    String bloodGroup;

    @SerializedName("Sex")
    String sex;

    @SerializedName("IdentityMark")
    String identityMark;

    /**
     * Height and Weight are Strings, so a JSON number such as 170 is stored as "170" and must be
     * parsed before any arithmetic.
     */
    @SerializedName("Height")
    String height;

    @SerializedName("Weight")
    String weight;

    @SerializedName("Section")
    String section;

    @SerializedName("StudentMobile")
    String studentMobile;

    @SerializedName("EmailAddress")
    String emailAddress;

    @SerializedName("GuardianName")
    String guardianName;

    @SerializedName("GuardianPhone")
    String guardianPhone;

    @SerializedName("GuardianAddress")
    String guardianAddress;

    @SerializedName("FatherName")
    String fatherName;

    @SerializedName("FatherOffice")
    String fatherOffice;

    @SerializedName("FatherMobile")
    String fatherMobile;

    @SerializedName("MotherName")
    String motherName;

    @SerializedName("MotherOffice")
    String motherOffice;

    @SerializedName("MotherMobile")
    String motherMobile;

    /**
     * The annotation, not the field name, picks the key, so this capitalised field is still filled
     * from "PAddress". Its getter is getPAddress, while its sibling fields use getpState-style
     * names.
     */
    @SerializedName("PAddress")
    String PAddress;

    @SerializedName("PState")
    String pState;

    @SerializedName("PDist")
    String pDist;

    @SerializedName("PPin")
    String pPin;

    @SerializedName("PEmail")
    String pEmail;

    @SerializedName("PCity")
    String pCity;

    /**
     * The L-prefixed keys form a second block with the same six parts as the P-prefixed block:
     * address, city, district, state, pin and email. Each part is read from its own key, and
     * nothing links the two blocks.
     */
    @SerializedName("LAddress")
    String lAddress;

    @SerializedName("LCity")
    String lCity;

    @SerializedName("LDist")
    String lDist;

    @SerializedName("LState")
    String lState;

    @SerializedName("LPin")
    String lPin;

    @SerializedName("LEmail")
    String lEmail;

    public String getRegNo() {
        return regNo;
    }

    public String getSemester() {
        return semester;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getRelation() {
        return relation;
    }

    public String getDegree() {
        return degree;
    }

    public String getBranch() {
        return branch;
    }

    public String getSex() {
        return sex;
    }

    public String getHeight() {
        return height;
    }

    /**
     * Overwrites the value with no check, so null or any text is kept as given.
     */
    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public String getSection() {
        return section;
    }

    public String getStudentMobile() {
        return studentMobile;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public String getGuardianPhone() {
        return guardianPhone;
    }

    public String getGuardianAddress() {
        return guardianAddress;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFatherOffice() {
        return fatherOffice;
    }

    public String getFatherMobile() {
        return fatherMobile;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getMotherOffice() {
        return motherOffice;
    }

    public String getMotherMobile() {
        return motherMobile;
    }

    public String getPAddress() {
        return PAddress;
    }

    public String getpState() {
        return pState;
    }

    public String getpDist() {
        return pDist;
    }

    public String getpPin() {
        return pPin;
    }

    public String getpEmail() {
        return pEmail;
    }

    public String getpCity() {
        return pCity;
    }

    public String getlAddress() {
        return lAddress;
    }

    public String getlCity() {
        return lCity;
    }

    public String getlDist() {
        return lDist;
    }

    public String getlState() {
        return lState;
    }

    public String getlPin() {
        return lPin;
    }

    public String getlEmail() {
        return lEmail;
    }

    public String getDob() {
        return dob;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getIdentityMark() {
        return identityMark;
    }
}
