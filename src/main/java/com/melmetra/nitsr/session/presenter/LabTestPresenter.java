/*
 * Drives the lab test view: loadLabTests starts the list service with the session params, and the
 * service reports back through showLabTest, showStatus and hideProgress, each of which forwards to
 * the view.
 */
package com.melmetra.nitsr.session.presenter;

import com.melmetra.nitsr.callback.LabTestListCallback;
import com.melmetra.nitsr.contract.view.LabDetailsPresenter;
import com.melmetra.nitsr.model.vo.LabTest;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.serviceImpl.LabTestListServiceImpl;
import com.melmetra.nitsr.session.UserInfoStore;
import com.melmetra.nitsr.view.contract.LabTestView;

import java.util.Map;

public class LabTestPresenter implements LabDetailsPresenter{
    /**
     * Package-private field, set once by the constructor.
     */
    LabTestView view;

    public LabTestPresenter(LabTestView view) {
        this.view = view;
    }

    @Override
    public void showStatus(int code, Status status) {
        view.showLoading();
        // A null status leaves only the showLoading call: no failure message is shown, and the
        // code is never checked.
        if (status != null) {
            view.onLoadFailure(status.getMessage());
        }
    }

    @Override
    public void hideProgress() {
        view.hideLoading();
    }

    @Override
    public void showLabTest(LabTest labTest) {
        view.showLoading();
        // A null result is dropped with no view update beyond showLoading.
        if (labTest != null) {
            view.showLabTest(labTest);
        }
    }

    @Override
    public void loadLabTests(String id) {
        // The service gets this presenter as its callback target. The id is sent along with the
        // session params.
        LabTestListCallback callback = new LabTestListServiceImpl(this);
        UserInfoStore userInfoStore = new UserInfoStore();
        Map<String, String> params = userInfoStore.getSessionParams();
        // Missing session params end the call here with showError, and the service is not invoked.
        if (params == null)
            view.showError();
        else {
            callback.loadLabTests(params, id);
        }
    }
}
