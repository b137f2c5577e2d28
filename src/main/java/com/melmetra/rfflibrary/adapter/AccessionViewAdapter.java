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
    public void showProgress() {
        // Only showProgress() tolerates a null presenter. The field is public, and every other method
        // dereferences it directly.
        if (presenter != null)
            presenter.showProgress();
    }

    @Override
    public void showError(int code, BaseResponse response) {
        // hideProgress is always called before the result is delivered. code is not forwarded.
        presenter.hideProgress();
        presenter.onFailure(response);
    }

    @Override
    public void showBooks(BookListResponse response) {
        presenter.hideProgress();
        presenter.showBooks(response);
    }

    @Override
    public void loadMoreDetails(String titleNo) {
        new BookDetailsApi(this).loadMoreDetails(null, titleNo);
    }

    @Override
    public void searchBookDetails(String optionType, String optionText, String searchBy) {
        new BookDetailsApi(this).searchBookDetails(null, optionType, optionText, searchBy);
    }
}
