/*
 * Screen contract that receives the initial response data or a status result, with the shared
 * loading callbacks.
 */
package com.melmetra.nitsr.view.contract;

import com.melmetra.nitsr.model.vo.InitialResponse;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.view.base.BaseView;

public interface InitialResponseView extends BaseView {

    void showInitialResponse(InitialResponse response);

    void showStatus(Status status);

}
