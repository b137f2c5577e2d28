/*
 * Screen contract that receives a lab test, or a failure message if loading fails.
 */
package com.melmetra.nitsr.view.contract;

import com.melmetra.nitsr.model.vo.LabTest;
import com.melmetra.nitsr.view.base.BaseView;

public interface LabTestView extends BaseView {

    void showLabTest(LabTest labTest);

    void onLoadFailure(String msg);

}
