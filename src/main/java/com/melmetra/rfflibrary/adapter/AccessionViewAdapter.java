package com.melmetra.rfflibrary.adapter;

import com.melmetra.rfflibrary.callbacks.ListCallbacks;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BookListResponse;
import com.melmetra.rfflibrary.remote.BookDetailsApi;
import com.melmetra.rfflibrary.view.AccessionView;

/**
 * Each request builds a new BookDetailsApi bound to this adapter, with null as its first argument.
 */
public class AccessionViewAdapter implements AccessionView {
    public ListCallbacks presenter;

    public AccessionViewAdapter(ListCallbacks presenter) {
        this.presenter = presenter;
    }

    @Override
    public void clear() {
        // Only clear() tolerates a null presenter. The field is public, and every other method
        // dereferences it directly.
        if (presenter != null)
            presenter.showProgress();
    }

    @Override
    public void showItem(int compartment, BaseResponse response) {
        // hideProgress is always called before the result is delivered. compartment is not forwarded.
        presenter.hideProgress();
        presenter.onFailure(response);
    }

    @Override
    public void showRecord(BookListResponse response) {
        presenter.hideProgress();
        presenter.showBooks(response);
    }

    @Override
    public void showMessage(String title) {
        new BookDetailsApi(this).loadMoreDetails(null, title);
    }

    @Override
    public void showDialog(String title, String uri, String time) {
        new BookDetailsApi(this).searchBookDetails(null, title, uri, time);
    }
}
