/*
 * Screen contract that receives one doctor prescription, or a failure message when loading it
 * fails.
 */
package com.melmetra.nitsr.view.contract;

import com.melmetra.nitsr.model.vo.DoctorPrescription;
import com.melmetra.nitsr.view.base.BaseView;

public interface DoctorPrescriptionView extends BaseView {

    void showDoctorPrescription(DoctorPrescription prescription);

    void onLoadFailure(String msg);

}
