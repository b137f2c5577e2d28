/*
 * Callbacks for a password screen, where the status message arrives apart from the coded response
 * status.
 */
package com.melmetra.nitsr.contract.screen;

import com.melmetra.nitsr.model.vo.Status;

public interface PasswordContract {
    void showStatus(int code, Status status);
    void hideProgress();
    void showStatusMessage(Status status);
}
