package com.melmetra.rfflibrary.callbacks;

import com.melmetra.rfflibrary.model2.BorrowerResponse;

/**
 * Progress show and hide, then either the borrower found or the message of a failed
 * lookup.
 */
public interface DataCallbacks {

    void showProgress();
    void hideProgress();
    void onBorrowerLoaded(BorrowerResponse data);
    void onMessage(String message);
}
