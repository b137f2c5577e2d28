/*
 * Screen contract that receives a lab test's result, or a failure message.
 */
package com.melmetra.nitsr.view.contract;

import com.melmetra.nitsr.model.vo.LabTest;
import com.melmetra.nitsr.view.base.BaseView;

public interface LabResultView extends BaseView {

    void showLabResult(LabTest labTest);

    void onLoadFailure(String msg);
}
