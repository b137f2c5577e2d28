package com.melmetra.rfflibrary.callbacks;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BookListResponse;

/**
 * Adds the books found and the failure response to the shared progress hooks.
 */
public interface ListCallbacks extends BaseCallbacks {

    void showBooks(BookListResponse response);
    void onFailure(BaseResponse baseResponse);
}
