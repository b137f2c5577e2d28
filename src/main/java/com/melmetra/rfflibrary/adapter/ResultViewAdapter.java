package com.melmetra.rfflibrary.adapter;

import com.melmetra.rfflibrary.callbacks.DetailCallbacks;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BookListResponse;
import com.melmetra.rfflibrary.remote.ReturnTransactionsApi;
import com.melmetra.rfflibrary.view.ResultView;

/**
 * showTitle builds a new ReturnTransactionsApi per call, bound to this adapter, with null as its
 * first argument.
 */
public class ResultViewAdapter implements ResultView {
    public DetailCallbacks presenter;

    public ResultViewAdapter(DetailCallbacks presenter) {
        this.presenter = presenter;
    }

    @Override
    public void clear() {
        // Only clear() accepts a null presenter. The public field may be reassigned, and the other
        // methods dereference it.
        if (presenter != null)
            presenter.showProgress();
    }

    @Override
    public void showItem(int compartment, BaseResponse response) {
        // hideProgress is called before the result each time. compartment is dropped.
        presenter.hideProgress();
        presenter.onFailure(response);
    }

    @Override
    public void showTitle(String title) {
        new ReturnTransactionsApi(this).loadTransactions(null, title);
    }

    @Override
    public void showRecord(BookListResponse data) {
        presenter.hideProgress();
        presenter.onIssuedBooksLoaded(data);
    }
}
