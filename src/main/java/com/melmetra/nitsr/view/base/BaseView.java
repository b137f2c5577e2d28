/*
 * Loading and error callbacks shared by every screen contract that extends this interface.
 */
package com.melmetra.nitsr.view.base;

public interface BaseView {
    void showLoading();
    void hideLoading();
    void showError();
}
