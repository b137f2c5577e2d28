/*
 * Drives stock verification through a ReportController: loading year series, loading book names
 * and submitting verified stock. Each method shows progress, builds a client with the caller's
 * headers, enqueues a form POST and routes the reply to one view method. The two loads decode a
 * LibraryData while the submit expects a BaseResponse, and all three accept only status 200 as
 * success.
 */
package com.melmetra.rfflibrary.remote;

import com.melmetra.rfflibrary.adapter.ReportController;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model.LibraryData;
import com.melmetra.rfflibrary.presenter.StockPresenter;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class StockApi implements StockPresenter {
    /**
     * Receives the progress, result and error callbacks from all three requests.
     */
    private ReportController view;

    public StockApi(ReportController view) {
        this.view = view;
    }

    @Override
    public void loadYearSeries(Map<String, String> headers, int collegeId, String commandType) {
        view.showProgress();
        Retrofit retrofit = RetrofitFactory.createRetrofit(headers);
        LibraryService service = retrofit.create(LibraryService.class);
        // collegeId and commandType go as form fields, and the reply is decoded into LibraryData.
        Call<LibraryData> call = service.getYearSeries(collegeId, commandType);
        call.enqueue(new Callback<LibraryData>() {
            @Override
            public void onResponse(Call<LibraryData> call, Response<LibraryData> response) {
                // Only status 200 counts as success; another 2xx code such as 204 falls to the
                // error branch.
                if (response.code() == 200 && response.isSuccessful()) {
                    LibraryData borrowerResponse = response.body();
                    view.showYearSeries(borrowerResponse);
                } else {
                    BaseResponse errorResponse = ResponseHelper.parseErrorBody(response);
                    view.showError(response.code(), errorResponse);
                }
            }

            @Override
            public void onFailure(Call<LibraryData> call, Throwable t) {
                // Reached without an HTTP response, so 500 is a local code paired with the fixed
                // retry-later message.
                view.showError(500, ResponseHelper.unavailableResponse());
            }
        });
    }

    @Override
    public void loadBooksName(Map<String, String> headers, int collegeId, String commandType, String bookInfo) {
        view.showProgress();
        Retrofit retrofit = RetrofitFactory.createRetrofit(headers);
        LibraryService service = retrofit.create(LibraryService.class);
        // bookInfo is sent alongside collegeId and commandType in the form.
        Call<LibraryData> call = service.getBooksName(collegeId, commandType, bookInfo);
        call.enqueue(new Callback<LibraryData>() {
            @Override
            public void onResponse(Call<LibraryData> call, Response<LibraryData> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    LibraryData borrowerResponse = response.body();
                    // The result is passed to showBooksName, which keeps it apart from year-series
                    // results.
                    view.showBooksName(borrowerResponse);
                } else {
                    BaseResponse errorResponse = ResponseHelper.parseErrorBody(response);
                    view.showError(response.code(), errorResponse);
                }
            }

            @Override
            public void onFailure(Call<LibraryData> call, Throwable t) {
                view.showError(500, ResponseHelper.unavailableResponse());
            }
        });
    }

    @Override
    public void insertVerifyStock(Map<String, String> headers, String finYearId, int collegeId, String createdBy, String stockCalculationTbl) {
        view.showProgress();
        Retrofit retrofit = RetrofitFactory.createRetrofit(headers);
        LibraryService service = retrofit.create(LibraryService.class);
        // The service declares collegeId as a String, so the int is converted here; for example,
        // 12 becomes "12".
        Call<BaseResponse> call = service.insertVerifyStock(finYearId, String.valueOf(collegeId), createdBy, stockCalculationTbl);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    BaseResponse borrowerResponse = response.body();
                    view.showVerifyResult(borrowerResponse);
                } else {
                    BaseResponse errorResponse = ResponseHelper.parseErrorBody(response);
                    view.showError(response.code(), errorResponse);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.unavailableResponse());
            }
        });

    }
}
