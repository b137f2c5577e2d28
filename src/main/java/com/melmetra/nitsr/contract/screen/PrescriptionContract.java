package com.melmetra.nitsr.contract.screen;

import com.melmetra.nitsr.model.vo.PrescriptionList;
import com.melmetra.nitsr.model.vo.Status;

/**
 * The list is loaded for a date given as a string.
 */
public interface PrescriptionContract {
    void showStatus(int code, Status status);
    void hideProgress();
    void showPrescriptionList(PrescriptionList prescriptionList);
    void loadPrescriptionList(String date);
}
