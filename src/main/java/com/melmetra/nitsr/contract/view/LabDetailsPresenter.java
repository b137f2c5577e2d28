/*
 * Lab tests are loaded by id, and the single test, coded status and end of progress are reported
 * separately.
 */
package com.melmetra.nitsr.contract.view;

import com.melmetra.nitsr.model.vo.LabTest;
import com.melmetra.nitsr.model.vo.Status;

public interface LabDetailsPresenter {
    void showStatus(int code, Status status);
    void hideProgress();
    void showLabTest(LabTest labTest);
    void loadLabTests(String id);
}
