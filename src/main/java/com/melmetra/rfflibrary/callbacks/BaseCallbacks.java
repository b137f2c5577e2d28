package com.melmetra.rfflibrary.callbacks;

/**
 * Loading and error hooks shared by the list, detail and list-load callback interfaces.
 */
public interface BaseCallbacks {

    void onLoading();
    void onError();
}
