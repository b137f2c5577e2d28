package com.melmetra.rfflibrary.callbacks;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.LibraryInfo;

/**
 * Delivers the librarian's session info on login, or the failure response, beside the progress hooks.
 */
public interface ListLoadCallbacks extends BaseCallbacks {

    void onLoggedIn(LibraryInfo info);
    void onFailure(BaseResponse baseResponse);
}
