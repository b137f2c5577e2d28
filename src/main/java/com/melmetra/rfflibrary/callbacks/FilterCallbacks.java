package com.melmetra.rfflibrary.callbacks;

import com.melmetra.rfflibrary.model.LibraryData;
import com.melmetra.rfflibrary.model2.BaseResponse;

/**
 * Progress show and hide, the verification result, the books named for a preview, the years and
 * series, and a failure.
 */
public interface FilterCallbacks {

    void showProgress();
    void hideProgress();
    void onStockVerified(BaseResponse response);
    void onBooksNameLoaded(LibraryData data);
    void onYearSeriesLoaded(LibraryData data);
    void onFailure(BaseResponse response);
}
