package com.melmetra.nitsr.contract.screen;

import com.melmetra.nitsr.model.vo.LabTest;
import com.melmetra.nitsr.model.vo.Status;

/**
 * A lab test is loaded by observation number and comes back through showLabTestDetail.
 */
public interface LabTestContract {
    void showStatus(int code, Status status);
    void hideProgress();
    void loadLabTest(String observationNo);
    void showLabTestDetail(LabTest labTest);
}
