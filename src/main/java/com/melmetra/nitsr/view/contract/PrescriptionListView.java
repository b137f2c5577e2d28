/*
 * Screen contract that receives the list of prescriptions, or a failure message when loading
 * fails.
 */
package com.melmetra.nitsr.view.contract;

import com.melmetra.nitsr.model.vo.PrescriptionList;
import com.melmetra.nitsr.view.base.BaseView;

public interface PrescriptionListView extends BaseView {

    void showPrescriptionList(PrescriptionList prescriptionList);

    void onLoadFailure(String msg);

}
