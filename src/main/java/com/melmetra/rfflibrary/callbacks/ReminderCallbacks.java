package com.melmetra.rfflibrary.callbacks;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BorrowerResponse;

/**
 * Scanning start and stop, a found borrower, and a row update with its position for adding a
 * reminder.
 */
public interface ReminderCallbacks {

    void onStartScanning();
    void onStopScanning();
    void onDetailFound(BorrowerResponse detail);
    void onUpdateDisplayToAddReminder(int position, BaseResponse detail);
}
