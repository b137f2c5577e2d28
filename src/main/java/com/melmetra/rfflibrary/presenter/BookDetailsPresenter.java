/*
 * Contract for searching book details and loading more details for one title; BookDetailsApi
 * implements it.
 */
package com.melmetra.rfflibrary.presenter;

import java.util.Map;

public interface BookDetailsPresenter {
    void searchBookDetails(Map<String, String> headers, String optionType, String optionText, String searchBy);
    void loadMoreDetails(Map<String, String> headers, String titleNo);
}
