package com.melmetra.rfflibrary.adapter;

import com.melmetra.rfflibrary.callbacks.DataCallbacks;
import com.melmetra.rfflibrary.model.BookTransaction;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BorrowerResponse;
import com.melmetra.rfflibrary.presenter.BorrowerPresenter;
import com.melmetra.rfflibrary.remote.BorrowerApi;
import com.melmetra.rfflibrary.view.DetailView;

/**
 * The result methods call onStop before delivering, matching the onStart that clear() calls.
 */
public class DetailViewAdapter implements DetailView {
    private DataCallbacks presenter;
    private BorrowerPresenter helper;

    public DetailViewAdapter(DataCallbacks presenter) {
        this.presenter = presenter;
        // One BorrowerApi is created per adapter and reused by every showDetailRecord call.
        helper = new BorrowerApi(this);
    }

    @Override
    public void clear() {
        presenter.showProgress();
    }

    public void showDetailRecord(BookTransaction data) {
        helper.fetchBorrower(data);
    }

    @Override
    public void showItem(int compartment, BaseResponse response) {
        presenter.hideProgress();
        // Only the message text is forwarded, and a null response throws NullPointerException.
        presenter.onMessage(response.getMessage());
    }

    @Override
    public void showDetails(BorrowerResponse response) {
        presenter.hideProgress();
        presenter.onBorrowerLoaded(response);
    }
}
