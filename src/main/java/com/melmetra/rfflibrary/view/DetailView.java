package com.melmetra.rfflibrary.view;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BorrowerResponse;

/**
 * DetailViewAdapter adds fetchBorrower outside this interface, so callers need the concrete
 * type.
 */
public interface DetailView {
    void showProgress();

    void showError(int code, BaseResponse response);

    void showBorrower(BorrowerResponse response);
}
