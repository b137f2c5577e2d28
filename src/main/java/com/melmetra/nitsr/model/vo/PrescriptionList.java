/*
 * Reads a prescription reply. The "Id", "Message" and "IsErrorInService" keys fill the fields
 * inherited from Status, and "ResponseData" fills the nested PrescriptionListData.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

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
