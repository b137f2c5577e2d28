/*
 * Connects borrower lookups between a DataCallbacks presenter and the borrower API. fetchBorrower
 * hands a transaction to the API, and the API answers through showProgress, showBorrower or
 * showError here.
 */
package com.melmetra.rfflibrary.adapter;

import com.melmetra.rfflibrary.callbacks.DataCallbacks;
import com.melmetra.rfflibrary.model.BookTransaction;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BorrowerResponse;
import com.melmetra.rfflibrary.presenter.BorrowerPresenter;
import com.melmetra.rfflibrary.remote.BorrowerApi;
import com.melmetra.rfflibrary.view.DetailView;

/**
 * The result methods hide the progress that showProgress() shows before delivering.
 */
public class DetailViewAdapter implements DetailView {
    private DataCallbacks presenter;
    /**
     * Typed as BorrowerPresenter, but it holds the BorrowerApi built in the constructor.
     */
    private BorrowerPresenter helper;

    public DetailViewAdapter(DataCallbacks presenter) {
        this.presenter = presenter;
        // One BorrowerApi is created per adapter and reused by every fetchBorrower call.
        helper = new BorrowerApi(this);
    }

    @Override
    public void showProgress() {
        presenter.showProgress();
    }

    public void fetchBorrower(BookTransaction data) {
        helper.fetchBorrower(data);
    }

    @Override
    public void showError(int code, BaseResponse response) {
        presenter.hideProgress();
        // Only the message text reaches the presenter, so code is dropped. A null response throws
        // NullPointerException.
        presenter.onMessage(response.getMessage());
    }

    @Override
    public void showBorrower(BorrowerResponse response) {
        presenter.hideProgress();
        presenter.onBorrowerLoaded(response);
    }
}
