package com.melmetra.nitsr.contract.screen;

import com.melmetra.nitsr.model.vo.PrescriptionList;
import com.melmetra.nitsr.model.vo.Status;

/**
 * The prescription is loaded by its OPD id.
 */
public interface PrescriptionContract {
    void showStatus(int code, Status status);
    void hideProgress();
    void showPrescriptionList(PrescriptionList prescriptionList);
    void loadPrescriptionList(String opdId);
}
