/*
 * Contract for fetching a borrower from a book transaction; BorrowerApi implements it.
 */
package com.melmetra.rfflibrary.presenter;

import com.melmetra.rfflibrary.model.BookTransaction;

public interface BorrowerPresenter {
    void fetchBorrower(BookTransaction bookTransaction);
}
