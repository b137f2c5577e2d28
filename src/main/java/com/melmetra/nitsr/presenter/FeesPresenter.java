/*
 * Connects a fees-paid screen to FeesServiceImpl. fetchFeesPaid sends the user id with the session
 * params, and the service answers through showFeesPaid, showStatus and hideProgress.
 */
package com.melmetra.nitsr.presenter;

import com.melmetra.nitsr.callback.FeeCallback;
import com.melmetra.nitsr.contract.screen.FeesContract;
import com.melmetra.nitsr.model.vo.FeesPaid;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.serviceImpl.FeesServiceImpl;
import com.melmetra.nitsr.session.UserInfoStore;
import com.melmetra.nitsr.view.contract.FeesView;

public class FeesPresenter implements FeesContract {
    private FeesView view;

    public FeesPresenter(FeesView view) {
        this.view = view;
    }

    /**
     * A 401 goes to showError. Other codes pass status, possibly null, to showStatus.
     */
    @Override
    public void showStatus(int code, Status status) {
        view.showLoading();
        if (code == 401) {
            view.showError();
        } else {
            view.showStatus(status);
        }
    }

    @Override
    public void hideProgress() {
        view.hideLoading();
    }

    @Override
    public void showFeesPaid(FeesPaid paid) {
        view.showLoading();
        // A null result stops after showLoading. Any exception thrown by view.showFeesPaid is
        // printed and swallowed, so this method returns normally to the service.
        if (paid != null) {
            try {
                view.showFeesPaid(paid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No request is made without session params. userId is passed to loadFees.
     */
    public void fetchFeesPaid(String userId) {
        FeeCallback service = new FeesServiceImpl(this);
        UserInfoStore store = new UserInfoStore();
        // getSessionParams is read once for the null check and again for the map passed to
        // loadFees. The service object is created before either read.
        if (store.getSessionParams() == null) {
            view.showError();
        } else {
            service.loadFees(store.getSessionParams(), userId);
        }
    }


}
