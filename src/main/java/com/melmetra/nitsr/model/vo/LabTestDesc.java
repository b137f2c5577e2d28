package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The dates on which tests were taken, and the tests themselves.
 */
public class LabTestDesc {

    @SerializedName("LabTestDates")
    private List<LabTestDate> labTestDates;

    @SerializedName("LabTestList")
    private List<LabTestList> labTestList;

    public List<LabTestDate> getLabTestDates() {
        return labTestDates;
    }

    public List<LabTestList> getLabTestList() {
        return labTestList;
    }
}
