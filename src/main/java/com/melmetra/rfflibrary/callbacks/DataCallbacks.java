package com.melmetra.rfflibrary.callbacks;

import com.melmetra.rfflibrary.model2.BorrowerResponse;

/**
 * Scanning start and stop, then either the saved borrower or a message explaining why saving was
 * refused.
 */
public interface DataCallbacks {

    void onStartScanning();
    void onStopScanning();
    void onDataSaved(BorrowerResponse data);
    void onDataSavingInvalid(String message);
}
