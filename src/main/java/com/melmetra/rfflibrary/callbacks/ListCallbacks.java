package com.melmetra.rfflibrary.callbacks;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BookListResponse;

/**
 * Adds a list item hook and a data-ready hook to the shared loading and error hooks.
 */
public interface ListCallbacks extends BaseCallbacks {

    void showItem(BookListResponse list);
    void onDataReady(BaseResponse baseResponse);
}
