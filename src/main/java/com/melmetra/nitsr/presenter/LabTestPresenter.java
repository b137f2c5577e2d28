/*
 * Drives a lab-result screen. loadLabTest sends an id with the session params to
 * LabTestDetailServiceImpl, which reports back through showLabTestDetail, showStatus and
 * hideProgress.
 */
package com.melmetra.nitsr.presenter;

import com.melmetra.nitsr.callback.LabTestCallback;
import com.melmetra.nitsr.contract.screen.LabTestContract;
import com.melmetra.nitsr.model.vo.LabTest;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.serviceImpl.LabTestDetailServiceImpl;
import com.melmetra.nitsr.session.UserInfoStore;
import com.melmetra.nitsr.view.contract.LabResultView;

import java.util.Map;

public class LabTestPresenter implements LabTestContract {
    /**
     * The view field is public, so other code can read or replace it after construction.
     */
    public LabResultView view;
    public LabTestPresenter(LabResultView view) {
        this.view=view;
    }
    @Override
    public void showStatus(int code, Status status) {
        view.showLoading();
        // code is not checked, so a 401 is shown as a failure message like any other rather than
        // through showError. A null status leaves only the showLoading call.
        if(status!=null){
            view.onLoadFailure(status.getMessage());
        }
    }
    @Override
    public void hideProgress() {
        view.hideLoading();
    }
    @Override
    public void loadLabTest(String id) {
        LabTestCallback callback=new LabTestDetailServiceImpl(this);
        Map<String, String> params=new UserInfoStore().getSessionParams();
        if (params==null){
            view.showError();
        }
        else {
            callback.loadLabTest(params,id);
        }
    }

    @Override
    public void showLabTestDetail(LabTest labTest) {
        view.showLoading();
        if (labTest!=null) {
            view.showLabResult(labTest);
        }
    }

}
