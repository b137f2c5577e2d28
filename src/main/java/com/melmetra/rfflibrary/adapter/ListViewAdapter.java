package com.melmetra.rfflibrary.adapter;

import com.melmetra.rfflibrary.callbacks.ReminderCallbacks;
import com.melmetra.rfflibrary.model.BookTransaction;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BorrowerResponse;
import com.melmetra.rfflibrary.presenter.AccNoPresenter;
import com.melmetra.rfflibrary.remote.AccNoApi;
import com.melmetra.rfflibrary.view.ListView2;

/**
 * The result methods hide the progress that showProgress() shows before delivering.
 */
public class ListViewAdapter implements ListView2 {
    private ReminderCallbacks presenter;
    private AccNoPresenter helper;

    public ListViewAdapter(ReminderCallbacks presenter) {
        this.presenter = presenter;
        // One AccNoApi is created here and reused for every fetchBookByAccNo call, unlike adapters
        // that build an API per request.
        helper = new AccNoApi(this);
    }

    @Override
    public void showProgress() {
        presenter.showProgress();
    }

    @Override
    public void showBook(BorrowerResponse response) {
        presenter.hideProgress();
        presenter.onBookFound(response);
    }

    @Override
    public void fetchBookByAccNo(BookTransaction data) {
        // The first argument is always null here.
        helper.fetchBookByAccNo(null, data);
    }

    @Override
    public void showError(int code, BaseResponse response) {
        presenter.hideProgress();
        // Unlike the other adapters, this one passes code through to the presenter.
        presenter.onFailure(code, response);
    }
}
