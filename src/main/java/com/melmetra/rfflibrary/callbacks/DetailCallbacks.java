package com.melmetra.rfflibrary.callbacks;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BookListResponse;

/**
 * OPAC hooks: the borrower's issued books or the failure response, beside the progress hooks.
 */
public interface DetailCallbacks  extends  BaseCallbacks{

    void onIssuedBooksLoaded(BookListResponse response);
    void onFailure(BaseResponse baseResponse);
}
