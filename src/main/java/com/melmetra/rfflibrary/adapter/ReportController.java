package com.melmetra.rfflibrary.adapter;

import com.melmetra.rfflibrary.callbacks.FilterCallbacks;
import com.melmetra.rfflibrary.model.LibraryData;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.presenter.StockPresenter;
import com.melmetra.rfflibrary.remote.StockApi;

/**
 * Implements no view interface. StockApi is constructed with this controller, and each request
 * passes null as its first argument.
 */
public class ReportController {
    private FilterCallbacks presenter;
    private StockPresenter helper;

    public ReportController(FilterCallbacks presenter) {
        this.presenter = presenter;
        // One StockApi is shared by all three request methods for the life of the controller.
        helper = new StockApi(this);
    }

    public void requestReport(String section, int position, String collegeName, String year) {
        helper.insertVerifyStock(null, section, position, collegeName, year);
    }

    public void requestPage(int compartment, String title) {
        helper.loadYearSeries(null, compartment, title);
    }

    public void requestSummary(int compartment, String title, String year) {
        helper.loadBooksName(null, compartment, title, year);
    }

    public void saveRecord(LibraryData data) {
        presenter.hideProgress();
        presenter.onBooksNameLoaded(data);
    }

    public void close() {
        // Only close() checks the presenter for null. Every other method dereferences it directly.
        if (presenter != null) {
            presenter.showProgress();
        }
    }

    public void showItem(int compartment, BaseResponse response) {
        // Delivers through onFailure and drops compartment.
        presenter.hideProgress();
        presenter.onFailure(response);
    }
    public void removeItem(BaseResponse response) {
        // Delivers through onStockVerified. Every result method calls onStop first.
        presenter.hideProgress();
        presenter.onStockVerified(response);
    }

    public void deleteRecord(LibraryData data) {
        presenter.hideProgress();
        presenter.onYearSeriesLoaded(data);
    }
}
