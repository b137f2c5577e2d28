package com.melmetra.rfflibrary.adapter;

import com.melmetra.rfflibrary.callbacks.DetailCallbacks;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BookListResponse;
import com.melmetra.rfflibrary.remote.ReturnTransactionsApi;
import com.melmetra.rfflibrary.view.ResultView;

/**
 * loadTransactions builds a new ReturnTransactionsApi per call, bound to this adapter, with null as its
 * first argument.
 */
public class ResultViewAdapter implements ResultView {
    public DetailCallbacks presenter;

    public ResultViewAdapter(DetailCallbacks presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress() {
        // Only showProgress() accepts a null presenter. The public field may be reassigned, and the other
        // methods dereference it.
        if (presenter != null)
            presenter.showProgress();
    }

    @Override
    public void showError(int code, BaseResponse response) {
        // hideProgress is called before the result each time. code is dropped.
        presenter.hideProgress();
        presenter.onFailure(response);
    }

    @Override
    public void loadTransactions(String btNo) {
        new ReturnTransactionsApi(this).loadTransactions(null, btNo);
    }

    @Override
    public void showIssuedBooks(BookListResponse data) {
        presenter.hideProgress();
        presenter.onIssuedBooksLoaded(data);
    }
}
