package com.melmetra.rfflibrary.callbacks;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BorrowerResponse;

/**
 * Progress show and hide, a found borrower, and a row update with its position for adding a
 * reminder.
 */
public interface ReminderCallbacks {

    void showProgress();
    void hideProgress();
    void onReminderSet(BorrowerResponse detail);
    void onItemChanged(int position, BaseResponse detail);
}
