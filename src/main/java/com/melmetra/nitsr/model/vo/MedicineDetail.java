/*
 * Gson fills one medicine from four text keys; NoOfDays stays text too, and a missing key leaves
 * its field null.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * One prescribed medicine: spinst is the instruction, dName the dose.
 */
public class MedicineDetail {

    @SerializedName("MedicineName")
    private String medicineName;

    @SerializedName("Spinst")
    private String spinst;

    @SerializedName("DName")
    private String dName;

    @SerializedName("NoOfDays")
    private String noOfDays;

    public String getMedicineName() {
        return medicineName;
    }

    public String getSpinst() {
        return spinst;
    }

    /**
     * The getter keeps the field's lowercase d after get.
     */
    public String getdName() {
        return dName;
    }

    public String getNoOfDays() {
        return noOfDays;
    }
}
