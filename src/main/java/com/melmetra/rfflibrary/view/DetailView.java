package com.melmetra.rfflibrary.view;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BorrowerResponse;

/**
 * DetailViewAdapter adds showDetailRecord outside this interface, so callers need the concrete
 * type.
 */
public interface DetailView {
    void clear();

    void showItem(int compartment, BaseResponse response);

    void showDetails(BorrowerResponse response);
}
