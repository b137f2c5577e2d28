package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * Lab test response. The list call fills LabTestData's LabTestDesc, the description call its
 * LabTestReport.
 */
public class LabTest extends Status {

    @SerializedName("LabTestData")
    private LabTestData labTestData;

    public LabTestData getLabTestData() {
        return labTestData;
    }
}
