package com.melmetra.nitsr.model.vo;

import i.b.b.v.c;

/**
 * The fields are public, so direct assignments skip the setters. The setters add no checks either
 * way. opdId reads 0 when unset.
 */
public class DoctorPrescriptionData {

    @c("Complaint")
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

    @c("Finding")
    public String finding;

    @c("OpdDate")
    public String opdDate;

    @c("OpdId")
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
