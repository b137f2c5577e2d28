/*
 * Screen contract that receives a status result or a failure message, besides the shared loading
 * calls.
 */
package com.melmetra.nitsr.view.contract;

import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.view.base.BaseView;

public interface PasswordView extends BaseView {

    void showStatus(Status status);

    void onLoadFailure(String msg);
}
