/*
 * Connects the doctor prescription view to its service: loadPrescription sends the session params
 * and id, and the service replies through showPrescription, showStatus or hideProgress, each
 * forwarded to the view.
 */
package com.melmetra.nitsr.session.presenter;

import com.melmetra.nitsr.callback.DoctorPrescriptionCallback;
import com.melmetra.nitsr.contract.view.DoctorPrescriptionPresenter;
import com.melmetra.nitsr.model.vo.DoctorPrescription;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.serviceImpl.DoctorPrescriptionServiceImpl;
import com.melmetra.nitsr.session.UserInfoStore;
import com.melmetra.nitsr.view.contract.DoctorPrescriptionView;

import java.util.Map;

public class PrescriptionPresenter implements DoctorPrescriptionPresenter {
    /**
     * Public and non-final, so code outside the class can replace the view after construction.
     */
    public DoctorPrescriptionView view;

    public PrescriptionPresenter(DoctorPrescriptionView view) {
        this.view = view;
    }

    @Override
    public void showStatus(int code, Status status) {
        view.showLoading();
        // The code argument is unused, and a null status results only in showLoading.
        if (status != null) {
            view.onLoadFailure(status.getMessage());
        }
    }

    @Override
    public void hideProgress() {
        view.hideLoading();
    }

    @Override
    public void showPrescription(DoctorPrescription prescription) {
        view.showLoading();
        // A null prescription is dropped without reaching the view.
        if (prescription != null) {
            view.showDoctorPrescription(prescription);
        }
    }

    @Override
    public void loadPrescription(String id) {
        DoctorPrescriptionCallback callback = new DoctorPrescriptionServiceImpl(this);
        UserInfoStore userInfoStore = new UserInfoStore();
        Map<String, String> params = userInfoStore.getSessionParams();
        // The service object is built before this check, but its request is sent only when params
        // exist.
        if (params == null)
            view.showError();
        else {
            callback.loadPrescriptions(params, id);
        }
    }
}
