package com.melmetra.rfflibrary.view;

import com.melmetra.rfflibrary.model.BookTransaction;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BorrowerResponse;

/**
 * ListViewAdapter routes fetchBookByAccNo to AccNoApi. The other methods report to ReminderCallbacks.
 */
public interface ListView2 {
    void showProgress();

    void showBook(BorrowerResponse response);

    void fetchBookByAccNo(BookTransaction data);

    void showError(int code, BaseResponse response);
}
