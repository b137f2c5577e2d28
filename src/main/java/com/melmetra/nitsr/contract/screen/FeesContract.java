/*
 * Callbacks for a fees screen: coded status, the end of progress, and the paid-fees result.
 */
package com.melmetra.nitsr.contract.screen;

import com.melmetra.nitsr.model.vo.FeesPaid;
import com.melmetra.nitsr.model.vo.Status;

public interface FeesContract {
    void showStatus(int code, Status status);
    void hideProgress();
    void showFeesPaid(FeesPaid feesPaid);
}
