package com.melmetra.rfflibrary.view;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BookListResponse;

/**
 * ResultViewAdapter sends loadTransactions to ReturnTransactionsApi, and the other methods take results.
 */
public interface ResultView {
    void showProgress();

    void showError(int code, BaseResponse response);

    void loadTransactions(String btNo);

    void showIssuedBooks(BookListResponse data);
}
