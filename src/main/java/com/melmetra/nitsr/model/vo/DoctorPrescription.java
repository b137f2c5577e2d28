/*
 * Extends Status with the ResponseData list of prescription records mapped by Gson; the list is
 * null when the key is absent and can be replaced through the setter.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DoctorPrescription extends Status implements Serializable {

    @SerializedName("ResponseData")
    private List<DoctorPrescriptionData> doctorPrescriptionDataList;

    public List<DoctorPrescriptionData> getDoctorPrescriptionDataList() {
        return doctorPrescriptionDataList;
    }

    public void setDoctorPrescriptionDataList(List<DoctorPrescriptionData> doctorPrescriptionDataList) {
        this.doctorPrescriptionDataList = doctorPrescriptionDataList;
    }
}
