package com.melmetra.nitsr.callback;

/**
 * Takes only a title and a message, with no header map, unlike the loaders.
 */
public interface ErrorCallback {
    void showMessage(final String title, final String message);
}
