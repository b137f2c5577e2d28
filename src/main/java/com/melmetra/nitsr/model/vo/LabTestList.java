/*
 * Gson fills one row of LabTestDesc's test list from five text keys; a missing key leaves its
 * field null.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * One lab test of the list. obserNo is the observation number as numeric text.
 */
public class LabTestList {

    @SerializedName("Title")
    private String title;

    @SerializedName("CommonRemark")
    private String commonRemark;

    @SerializedName("DoctorName")
    private String doctorName;

    @SerializedName("OpdDate")
    private String opdDate;

    /**
     * Integer.parseInt on this text throws NumberFormatException if it is empty or not numeric, so
     * guard any conversion.
     */
    @SerializedName("ObserNo")
    private String obserNo;

    public String getTitle() {
        return title;
    }

    public String getCommonRemark() {
        return commonRemark;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getOpdDate() {
        return opdDate;
    }

    public String getObserNo() {
        return obserNo;
    }
}
