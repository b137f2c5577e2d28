package com.melmetra.rfflibrary.callbacks;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BorrowerResponse;

/**
 * Progress show and hide, then the book found by its accession number or the failure with its
 * code.
 */
public interface ReminderCallbacks {

    void showProgress();
    void hideProgress();
    void onBookFound(BorrowerResponse response);
    void onFailure(int code, BaseResponse response);
}
