package com.melmetra.rfflibrary.view;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BookListResponse;

/**
 * Implemented by AccessionViewAdapter, which both starts BookDetailsApi requests and receives
 * their results.
 */
public interface AccessionView {
    void clear();

    void showItem(int compartment, BaseResponse response);

    void showRecord(BookListResponse response);

    void showMessage(String title);

    void showDialog(String title, String uri, String time);
}
