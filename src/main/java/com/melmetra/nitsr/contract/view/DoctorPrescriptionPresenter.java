/*
 * A prescription is loaded by id, and its result, coded status and end of progress each come back
 * through a separate callback.
 */
package com.melmetra.nitsr.contract.view;

import com.melmetra.nitsr.model.vo.DoctorPrescription;
import com.melmetra.nitsr.model.vo.Status;

public interface DoctorPrescriptionPresenter {
    void showStatus(int code, Status status);
    void hideProgress();
    void showPrescription(DoctorPrescription prescription);
    void loadPrescription(String id);
}
