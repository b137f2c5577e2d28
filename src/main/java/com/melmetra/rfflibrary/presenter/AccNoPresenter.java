/*
 * Contract for looking up a book by accession number; AccNoApi implements it.
 */
package com.melmetra.rfflibrary.presenter;

import com.melmetra.rfflibrary.model.BookTransaction;

import java.util.Map;

public interface AccNoPresenter {
    void fetchBookByAccNo(Map<String, String> headers, BookTransaction bookTransaction);
}
