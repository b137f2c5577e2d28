/*
 * Connects stock reports to a FilterCallbacks presenter. The three request methods pass their
 * arguments unchanged to one StockApi, with null in front, and the API reports back through the
 * show methods here. This class implements no interface, so StockApi is built on this concrete
 * class.
 */
package com.melmetra.rfflibrary.adapter;

import com.melmetra.rfflibrary.callbacks.FilterCallbacks;
import com.melmetra.rfflibrary.model.LibraryData;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.presenter.StockPresenter;
import com.melmetra.rfflibrary.remote.StockApi;

public class ReportController {
    private FilterCallbacks presenter;
    private StockPresenter helper;

    public ReportController(FilterCallbacks presenter) {
        this.presenter = presenter;
        // One StockApi is built here, and every request method reuses it.
        helper = new StockApi(this);
    }

    public void insertVerifyStock(String finYearId, int collegeId, String createdBy, String stockCalculationTbl) {
        helper.insertVerifyStock(null, finYearId, collegeId, createdBy, stockCalculationTbl);
    }

    public void loadYearSeries(int collegeId, String commandType) {
        helper.loadYearSeries(null, collegeId, commandType);
    }

    public void loadBooksName(int collegeId, String commandType, String bookInfo) {
        helper.loadBooksName(null, collegeId, commandType, bookInfo);
    }

    /**
     * Books-name and year-series data both arrive as LibraryData, and each goes to its own
     * presenter callback.
     */
    public void showBooksName(LibraryData data) {
        presenter.hideProgress();
        presenter.onBooksNameLoaded(data);
    }

    public void showProgress() {
        // Only showProgress() checks the presenter for null. Every other method dereferences it directly.
        if (presenter != null) {
            presenter.showProgress();
        }
    }

    public void showError(int code, BaseResponse response) {
        // Delivers through onFailure and drops code.
        presenter.hideProgress();
        presenter.onFailure(response);
    }
    public void showVerifyResult(BaseResponse response) {
        // Delivers through onStockVerified. Every result method calls hideProgress first.
        presenter.hideProgress();
        presenter.onStockVerified(response);
    }

    public void showYearSeries(LibraryData data) {
        presenter.hideProgress();
        presenter.onYearSeriesLoaded(data);
    }
}
