/*
 * Gson fills one line from six text keys, the same names LabTestReport uses for its result fields,
 * so both read the same JSON shape for a result.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * One lab result line of a prescription.
 */
public class LabDetails {

    /**
     * A key missing from the JSON leaves its field null, so each getter may return null.
     */
    @SerializedName("Title")
    private String title;

    @SerializedName("PatientValue")
    private String patientValue;

    @SerializedName("ContentName")
    private String contentName;

    @SerializedName("NormalRange")
    private String normalRange;

    @SerializedName("Remark")
    private String remark;

    @SerializedName("Unit")
    private String unit;

    public String getTitle() {
        return title;
    }

    public String getPatientValue() {
        return patientValue;
    }

    public String getContentName() {
        return contentName;
    }

    public String getNormalRange() {
        return normalRange;
    }

    public String getRemark() {
        return remark;
    }

    public String getUnit() {
        return unit;
    }
}
