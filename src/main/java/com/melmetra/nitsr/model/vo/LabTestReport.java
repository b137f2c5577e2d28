/*
 * Gson fills one test report. It holds the patient's name, age and sex, and the test's title,
 * group, sub-department and content. The result comes as patient value, unit, normal range and
 * remarks.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * All thirteen fields are text, and any key absent from the JSON leaves its field null.
 */
public class LabTestReport {

    @SerializedName("Title")
    private String title;

    @SerializedName("PatientName")
    private String patientName;

    @SerializedName("DoctorName")
    private String doctorName;

    @SerializedName("GroupName")
    private String groupName;

    @SerializedName("ContentName")
    private String contentName;

    @SerializedName("Unit")
    private String unit;

    @SerializedName("NormalRange")
    private String normalRange;

    /**
     * PatientValue and NormalRange are both strings, so checking a value against its range needs
     * parsing first.
     */
    @SerializedName("PatientValue")
    private String patientValue;

    @SerializedName("Remark")
    private String remark;

    @SerializedName("CommonRemark")
    private String commonRemark;

    /**
     * Age and Sex stay as sent; no number or category is derived from them.
     */
    @SerializedName("Age")
    private String age;

    @SerializedName("Sex")
    private String sex;

    @SerializedName("SubDept")
    private String subDept;

    public String getTitle() {
        return title;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getContentName() {
        return contentName;
    }

    public String getUnit() {
        return unit;
    }

    public String getNormalRange() {
        return normalRange;
    }

    public String getPatientValue() {
        return patientValue;
    }

    public String getRemark() {
        return remark;
    }

    public String getCommonRemark() {
        return commonRemark;
    }

    public String getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }

    public String getSubDept() {
        return subDept;
    }
}
