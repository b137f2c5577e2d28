/*
 * Carries out circulation actions (issue, reissue, return) and loads dashboard data, reporting
 * each result to a MainView. Every method follows the same steps: showProgress, build a client
 * that adds the caller's headers, enqueue one POST, then in the callback route a successful body
 * to the matching view method or an error to showError. The three circulation calls post the same
 * IssueRequest type and differ only in endpoint and result callback. Calls are independent;
 * nothing here orders them or cancels one already in flight.
 */
package com.melmetra.rfflibrary.remote;

import com.melmetra.rfflibrary.model.IssueRequest;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BorrowerResponse;
import com.melmetra.rfflibrary.presenter.CirculationPresenter;
import com.melmetra.rfflibrary.view.MainView;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CirculationApi implements CirculationPresenter {

    private MainView view;

    public CirculationApi(MainView view) {
        this.view = view;
    }

    /**
     * Posts the request as JSON to Library/issue; success, meaning any 2xx status, goes to
     * showIssueResult.
     */
    public void issueBook(Map<String, String> headers, IssueRequest issueRequest) {
        view.showProgress();
        // A fresh Retrofit and client are built on every call, and this also replaces the shared
        // RetrofitFactory.retrofit that error parsing reads.
        Retrofit retrofit = RetrofitFactory.createRetrofit(headers);
        LibraryService service = retrofit.create(LibraryService.class);
        Call<BaseResponse> call = service.issue(issueRequest);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    BaseResponse detailsResponse = response.body();
                    view.showIssueResult(detailsResponse);
                } else {
                    BaseResponse errorResponse = ResponseHelper.parseErrorBody(response);
                    view.showError(response.code(), errorResponse);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Reached when no usable response was received, so 500 is a locally chosen code.
                view.showError(500, ResponseHelper.unavailableResponse());
            }
        });
    }

    /**
     * Same flow as issueBook, but against Library/reissue, with the result going to
     * showReissueResult.
     */
    public void reissueBook(Map<String, String> headers, IssueRequest issueRequest) {
        view.showProgress();
        Retrofit retrofit = RetrofitFactory.createRetrofit(headers);
        LibraryService service = retrofit.create(LibraryService.class);
        Call<BaseResponse> call = service.reissue(issueRequest);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    BaseResponse detailsResponse = response.body();
                    view.showReissueResult(detailsResponse);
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

    /**
     * Same flow against Library/return, with the result going to showReturnResult.
     */
    public void returnBook(Map<String, String> headers, IssueRequest issueRequest) {
        view.showProgress();
        Retrofit retrofit = RetrofitFactory.createRetrofit(headers);
        LibraryService service = retrofit.create(LibraryService.class);
        Call<BaseResponse> call = service.returnBook(issueRequest);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = response.body();
                    view.showReturnResult(baseResponse);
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

    /**
     * Loads dashboard data with a parameterless POST to Library/investment and passes the
     * BorrowerResponse to showDashboard.
     */
    public void loadInvestments(Map<String, String> headers) {
        view.showProgress();
        Retrofit retrofit = RetrofitFactory.createRetrofit(headers);
        LibraryService service = retrofit.create(LibraryService.class);
        Call<BorrowerResponse> call = service.getInvestments();
        call.enqueue(new Callback<BorrowerResponse>() {
            @Override
            public void onResponse(Call<BorrowerResponse> call, Response<BorrowerResponse> response) {
                if (response.isSuccessful()) {
                    // Prints the body to standard output before handing it to the view.
                    System.out.println(" response.body() " + response.body());
                    BorrowerResponse borrowerResponse = response.body();
                    view.showDashboard(borrowerResponse);
                } else {
                    // In this branch body() is null for an unsuccessful Retrofit response, so this
                    // prints null; the details are in errorBody, which parseErrorBody reads.
                    System.out.println(" response.body() " + response.body());
                    BaseResponse errorResponse = ResponseHelper.parseErrorBody(response);
                    view.showError(response.code(), errorResponse);
                }
            }

            @Override
            public void onFailure(Call<BorrowerResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.unavailableResponse());
            }
        });
    }
}
