/*
 * Holds both parts a lab test response can carry; whichever part a call leaves out stays null.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

public class LabTestData {

    @SerializedName("LabTestDesc")
    private LabTestDesc labTestDesc;

    @SerializedName("LabTestReport")
    private LabTestReport labTestReport;

    public LabTestDesc getLabTestDesc() {
        return labTestDesc;
    }

    public LabTestReport getLabTestReport() {
        return labTestReport;
    }
}
