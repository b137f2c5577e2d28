/*
 * Screen contract that receives paid fee details or a status result, plus the shared loading
 * calls.
 */
package com.melmetra.nitsr.view.contract;

import com.melmetra.nitsr.model.vo.FeesPaid;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.view.base.BaseView;

public interface FeesView extends BaseView {

    void showFeesPaid(FeesPaid feesPaid);

    void showStatus(Status status);
}
