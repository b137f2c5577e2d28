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
    public void refresh() {
        presenter.showProgress();
    }

    @Override
    public void openDetail(IssueRequest rq) {
        new CirculationApi(this).issueBook(null, rq);

    }

    @Override
    public void updateItem(int compartment, BaseResponse response) {
        presenter.hideProgress();
        // Only the compartment and message text reach the presenter. A null response throws
        // NullPointerException.
        presenter.showMessage(compartment, response.getMessage());
    }

    @Override
    public void addItem(BaseResponse response) {
        presenter.hideProgress();
        presenter.onReturnResult(response);
    }

    @Override
    public void showDetail(IssueRequest rq) {
        new CirculationApi(this).returnBook(null, rq);
    }

    @Override
    public void removeItem(BaseResponse response) {
        presenter.hideProgress();
        presenter.onRenewResult(response);
    }

    @Override
    public void showEmpty() {
        new CirculationApi(this).loadInvestments(null);
    }

    @Override
    public void showList(BorrowerResponse list) {
        presenter.hideProgress();
        // Only the dashboard status is forwarded, and a null list throws NullPointerException.
        presenter.onDashboardLoaded(list.getDashboardStatus());
    }

    @Override
    public void editItem(BaseResponse response) {
        presenter.hideProgress();
        presenter.onIssueResult(response);
    }

    @Override
    public void openSummary(IssueRequest rq) {
        new CirculationApi(this).reissueBook(null, rq);
    }
}
