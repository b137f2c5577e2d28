package com.melmetra.rfflibrary.callbacks;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.DashboardStatus;

/**
 * Circulation screen hooks: a message with its code, the dashboard status, the issue, re-issue
 * and return results, and progress show and hide.
 */
public interface BookCallbacks {

    void showMessage(int code, String message);
    void onDashboardLoaded(DashboardStatus dashboardStatus);
    void onReturnResult(BaseResponse baseResponse);
    void showProgress();
    void onIssueResult(BaseResponse baseResponse);
    void onRenewResult(BaseResponse baseResponse);
    void hideProgress();
}
