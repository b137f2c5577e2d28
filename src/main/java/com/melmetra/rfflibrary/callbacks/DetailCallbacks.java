package com.melmetra.rfflibrary.callbacks;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BookListResponse;

/**
 * Detail screen hooks: an updated item plus the raw response, beside loading and error.
 */
public interface DetailCallbacks  extends  BaseCallbacks{

    void onItemUpdated(BookListResponse item);
    void onDataReady(BaseResponse baseResponse);
}
