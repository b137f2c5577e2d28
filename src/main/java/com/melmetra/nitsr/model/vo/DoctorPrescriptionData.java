/*
 * Holds one record with Complaint, Finding, OpdDate and OpdId values from JSON. The fields are
 * public and also have getters and setters, so code may change them either way, and their position
 * after the getters has no effect.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

public class DoctorPrescriptionData {

    @SerializedName("Complaint")
    public String complaint;

    public String getComplaint() {
        return complaint;
    }

    public String getFinding() {
        return finding;
    }

    public String getOpdDate() {
        return opdDate;
    }

    public int getOpdId() {
        return opdId;
    }

    @SerializedName("Finding")
    public String finding;

    @SerializedName("OpdDate")
    public String opdDate;

    /**
     * An int, so a missing OpdId key leaves 0.
     */
    @SerializedName("OpdId")
    public int opdId;

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public void setFinding(String finding) {
        this.finding = finding;
    }

    public void setOpdDate(String opdDate) {
        this.opdDate = opdDate;
    }

    public void setOpdId(int opdId) {
        this.opdId = opdId;
    }
}
