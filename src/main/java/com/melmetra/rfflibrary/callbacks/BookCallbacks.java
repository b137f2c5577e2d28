package com.melmetra.rfflibrary.callbacks;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.DashboardStatus;

/**
 * Screen hooks for messages with a code, payment status, details, search and renew results,
 * clearing and refreshing.
 */
public interface BookCallbacks {

    void showMessage(int code, String message);
    void onPaymentResult(DashboardStatus dashboardStatus);
    void onDetailLoaded(BaseResponse baseResponse);
    void clearView();
    void onSearchResult(BaseResponse baseResponse);
    void onRenewResult(BaseResponse baseResponse);
    void refresh();
}
