package com.melmetra.rfflibrary.view;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BookListResponse;

/**
 * ResultViewAdapter sends showTitle to ReturnTransactionsApi, and the other methods take results.
 */
public interface ResultView {
    void clear();

    void showItem(int compartment, BaseResponse response);

    void showTitle(String title);

    void showRecord(BookListResponse data);
}
