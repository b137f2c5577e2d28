package com.melmetra.rfflibrary.callbacks;

/**
 * Progress show and hide hooks shared by the list, detail and list-load callback interfaces.
 */
public interface BaseCallbacks {

    void hideProgress();
    void showProgress();
}
