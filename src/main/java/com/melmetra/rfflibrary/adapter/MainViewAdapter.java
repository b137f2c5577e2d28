/*
 * Connects circulation work between a BookCallbacks presenter and CirculationApi. issueBook,
 * returnBook, reissueBook and loadInvestments each build a fresh API bound to this adapter. The
 * API answers through the show methods, and each one maps to its own presenter callback. No API is
 * kept between calls, so requests share no state beyond the presenter.
 */
package com.melmetra.rfflibrary.adapter;

import com.melmetra.rfflibrary.callbacks.BookCallbacks;
import com.melmetra.rfflibrary.model.IssueRequest;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BorrowerResponse;
import com.melmetra.rfflibrary.remote.CirculationApi;
import com.melmetra.rfflibrary.view.MainView;

/**
 * Every CirculationApi request passes null first and this adapter as its MainView. Each result
 * method calls presenter.hideProgress() before passing on the outcome.
 */
public class MainViewAdapter implements MainView {
    private BookCallbacks presenter;

    public MainViewAdapter(BookCallbacks presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress() {
        presenter.showProgress();
    }

    @Override
    public void issueBook(IssueRequest rq) {
        // A new CirculationApi is built for each request, so each request stands alone.
        new CirculationApi(this).issueBook(null, rq);

    }

    @Override
    public void showError(int code, BaseResponse response) {
        presenter.hideProgress();
        // Only the code and message text reach the presenter. A null response throws
        // NullPointerException.
        presenter.showMessage(code, response.getMessage());
    }

    @Override
    public void showReturnResult(BaseResponse response) {
        presenter.hideProgress();
        presenter.onReturnResult(response);
    }

    @Override
    public void returnBook(IssueRequest rq) {
        new CirculationApi(this).returnBook(null, rq);
    }

    @Override
    public void showReissueResult(BaseResponse response) {
        presenter.hideProgress();
        presenter.onRenewResult(response);
    }

    @Override
    public void loadInvestments() {
        new CirculationApi(this).loadInvestments(null);
    }

    @Override
    public void showDashboard(BorrowerResponse list) {
        presenter.hideProgress();
        // Only the dashboard status is passed on, not the whole response. A null list throws
        // NullPointerException.
        presenter.onDashboardLoaded(list.getDashboardStatus());
    }

    @Override
    public void showIssueResult(BaseResponse response) {
        presenter.hideProgress();
        presenter.onIssueResult(response);
    }

    @Override
    public void reissueBook(IssueRequest rq) {
        new CirculationApi(this).reissueBook(null, rq);
    }
}
