/*
 * Contract between the accession adapter and its API. Two request methods start lookups, and the
 * show methods receive progress, books or errors.
 */
package com.melmetra.rfflibrary.view;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BookListResponse;

public interface AccessionView {
    void showProgress();

    void showError(int code, BaseResponse response);

    void showBooks(BookListResponse response);

    void loadMoreDetails(String titleNo);

    void searchBookDetails(String optionType, String optionText, String searchBy);
}
