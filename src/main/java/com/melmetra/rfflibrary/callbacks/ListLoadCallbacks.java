package com.melmetra.rfflibrary.callbacks;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.LibraryInfo;

/**
 * Delivers the loaded library info and the raw response, beside the loading and error hooks.
 */
public interface ListLoadCallbacks extends BaseCallbacks {

    void onListLoaded(LibraryInfo list);
    void onDataReady(BaseResponse baseResponse);
}
