/*
 * Screen contract that receives a message text or a failure message.
 */
package com.melmetra.nitsr.view.contract;

import com.melmetra.nitsr.view.base.BaseView;

public interface MessageView extends BaseView {

    void showMessage(String msg);

    void onLoadFailure(String msg);

}
