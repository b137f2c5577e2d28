/*
 * Fetches a prescription list for an id. loadPrescriptionList sends the id with the session params
 * to PrescriptionServiceImpl. The service calls back showPrescriptionList, showStatus and
 * hideProgress on this presenter.
 */
package com.melmetra.nitsr.presenter;

import com.melmetra.nitsr.callback.PrescriptionCallback;
import com.melmetra.nitsr.contract.screen.PrescriptionContract;
import com.melmetra.nitsr.model.vo.PrescriptionList;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.serviceImpl.PrescriptionServiceImpl;
import com.melmetra.nitsr.session.UserInfoStore;
import com.melmetra.nitsr.view.contract.PrescriptionListView;

import java.util.Map;

public class PrescriptionPresenter implements PrescriptionContract {
    /**
     * Package-private field, so classes in the presenter package can reach the view directly.
     */
    PrescriptionListView view;
    public PrescriptionPresenter(PrescriptionListView view) {
        this.view=view;
    }

    @Override
    public void showStatus(int code, Status status) {
        view.showLoading();
        // code is ignored, so a 401 is reported as a failure message rather than through
        // showError.
        if (status!=null){
            view.onLoadFailure(status.getMessage());
        }
    }
    @Override
    public void hideProgress() {
        view.hideLoading();
    }

    @Override
    public void showPrescriptionList(PrescriptionList prescriptionList) {
        view.showLoading();
        // A null list is dropped after showLoading, with no message to the view.
        if (prescriptionList!=null){
            view.showPrescriptionList(prescriptionList);
        }
    }

    @Override
    public void loadPrescriptionList(String id) {
        PrescriptionCallback callback = new PrescriptionServiceImpl(this);
        Map<String, String> params = new UserInfoStore().getSessionParams();
        if (params == null) {
            view.showError();
        } else {
            callback.loadPrescription(params, id);
        }
    }
}
