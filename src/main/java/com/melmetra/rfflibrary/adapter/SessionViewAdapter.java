package com.melmetra.rfflibrary.adapter;

import com.melmetra.rfflibrary.callbacks.ListLoadCallbacks;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.LibraryInfo;
import com.melmetra.rfflibrary.remote.LoginApi;
import com.melmetra.rfflibrary.view.SessionView;

/**
 * login builds a new LoginApi per call, with this adapter as its SessionView and null as the
 * first argument.
 */
public class SessionViewAdapter implements SessionView {
    public ListLoadCallbacks presenter;

    public SessionViewAdapter(ListLoadCallbacks presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress() {
        // Only showProgress() checks the presenter for null. The other methods throw if the public field
        // was cleared.
        if (presenter != null)
            presenter.showProgress();
    }

    @Override
    public void showError(int code, BaseResponse response) {
        presenter.hideProgress();
        presenter.onFailure(response);
    }

    @Override
    public void login(String username, String password) {
        new LoginApi(this).login(null, username, password);
    }

    @Override
    public void showSessionInfo(final LibraryInfo info) {
        // hideProgress is called before the info is handed on, as in showError.
        presenter.hideProgress();
        presenter.onLoggedIn(info);
    }
}
