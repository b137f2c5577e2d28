package com.melmetra.rfflibrary.adapter;

import com.melmetra.rfflibrary.callbacks.ReminderCallbacks;
import com.melmetra.rfflibrary.model.BookTransaction;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BorrowerResponse;
import com.melmetra.rfflibrary.presenter.AccNoPresenter;
import com.melmetra.rfflibrary.remote.AccNoApi;
import com.melmetra.rfflibrary.view.ListView2;

/**
 * The result methods call onStop before delivering, matching the onStart that clear() calls.
 */
public class ListViewAdapter implements ListView2 {
    private ReminderCallbacks presenter;
    private AccNoPresenter helper;

    public ListViewAdapter(ReminderCallbacks presenter) {
        this.presenter = presenter;
        // One AccNoApi is created here and reused for every showAccession call, unlike adapters
        // that build an API per request.
        helper = new AccNoApi(this);
    }

    @Override
    public void clear() {
        presenter.showProgress();
    }

    @Override
    public void showList(BorrowerResponse response) {
        presenter.hideProgress();
        presenter.onBookFound(response);
    }

    @Override
    public void showAccession(BookTransaction data) {
        // The first argument is always null here.
        helper.fetchBookByAccNo(null, data);
    }

    @Override
    public void updateItem(int compartment, BaseResponse response) {
        presenter.hideProgress();
        // Unlike the other adapters, this one passes compartment through to the presenter.
        presenter.onFailure(compartment, response);
    }
}
