package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * Inherits Status, so the status keys and ResponseData are read from one JSON object.
 */
public class PrescriptionList extends Status {

    @SerializedName("ResponseData")
    private PrescriptionListData prescriptionListData;

    public PrescriptionListData getPrescriptionListData() {
        return prescriptionListData;
    }

    public void setPrescriptionListData(PrescriptionListData prescriptionListData) {
        this.prescriptionListData = prescriptionListData;
    }
}
