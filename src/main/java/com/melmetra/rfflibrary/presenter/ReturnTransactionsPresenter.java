/*
 * Contract for loading issue and return transactions by btNo; ReturnTransactionsApi implements it.
 */
package com.melmetra.rfflibrary.presenter;

import java.util.Map;

public interface ReturnTransactionsPresenter {
    void loadTransactions(Map<String, String> headers, String btNo);
}
