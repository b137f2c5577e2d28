/*
 * Groups one patient record with its lab and medicine lists, which Gson reads from the
 * "PatientDetail", "LabDetails" and "MedicineDetails" keys. An absent key leaves its field null,
 * so callers must handle null lists as well as empty ones.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrescriptionListData {

    /**
     * Unlike the two lists, patientDetails is public, so code can read or replace it without going
     * through the accessors.
     */
    @SerializedName("PatientDetail")
    public PatientDetail patientDetails;

    @SerializedName("LabDetails")
    private List<LabDetails> labDetails;

    @SerializedName("MedicineDetails")
    private List<MedicineDetail> medicineDetails;

    public List<LabDetails> getLabDetails() {
        return labDetails;
    }

    public List<MedicineDetail> getMedicineDetails() {
        return medicineDetails;
    }

    public PatientDetail getPatientDetails() {
        return patientDetails;
    }

    public void setLabDetails(List<LabDetails> labDetails) {
        this.labDetails = labDetails;
    }

    public void setMedicineDetails(List<MedicineDetail> medicineDetails) {
        this.medicineDetails = medicineDetails;
    }

    public void setPatientDetails(PatientDetail patientDetails) {
        this.patientDetails = patientDetails;
    }
}
