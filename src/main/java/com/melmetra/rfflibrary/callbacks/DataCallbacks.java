package com.melmetra.rfflibrary.callbacks;

import com.melmetra.rfflibrary.model2.BorrowerResponse;

/**
 * Progress show and hide, then either the saved borrower or a message explaining why saving was
 * refused.
 */
public interface DataCallbacks {

    void showProgress();
    void hideProgress();
    void onSaved(BorrowerResponse data);
    void onMessage(String message);
}
