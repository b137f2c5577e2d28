/*
 * Runs the two book-detail queries against the server and hands their results to an AccessionView.
 * Both methods show progress, build a client that sends the given headers, enqueue a form-encoded
 * POST and, when the callback fires, pass a successful body to showBooks or an error to showError.
 * Both results go through the same showBooks callback, so the view cannot tell a search result
 * from a more-details result.
 */
package com.melmetra.rfflibrary.remote;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BookListResponse;
import com.melmetra.rfflibrary.presenter.BookDetailsPresenter;
import com.melmetra.rfflibrary.view.AccessionView;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BookDetailsApi implements BookDetailsPresenter {

    /**
     * Public and assigned once in the constructor; every callback in this class reports to this
     * view.
     */
    public AccessionView view;

    public BookDetailsApi(AccessionView view) {
        this.view = view;
    }

    @Override
    public void searchBookDetails(Map<String, String> headers, String optionType, String optionText, String searchBy) {
        view.showProgress();
        Retrofit retrofit = RetrofitFactory.createRetrofit(headers);
        LibraryService service = retrofit.create(LibraryService.class);
        Call<BookListResponse> call = service.getBookDetails(optionType, optionText, searchBy);
        call.enqueue(new Callback<BookListResponse>() {
            @Override
            public void onResponse(Call<BookListResponse> call, Response<BookListResponse> response) {
                // Any 2xx status counts as success here, unlike the 200-only check in AccNoApi.
                if (response.isSuccessful()) {
                    BookListResponse detailsResponse = response.body();
                    view.showBooks(detailsResponse);
                } else {
                    // Decodes the server's JSON error body into a BaseResponse, or gives an empty
                    // one if decoding fails.
                    BaseResponse errorResponse = ResponseHelper.parseErrorBody(response);
                    view.showError(response.code(), errorResponse);
                }
            }

            @Override
            public void onFailure(Call<BookListResponse> call, Throwable t) {
                // Called when no usable HTTP response arrived, so the 500 is a local code, not one
                // sent by the server.
                view.showError(500, ResponseHelper.unavailableResponse());
            }
        });
    }

    @Override
    public void loadMoreDetails(Map<String, String> headers, String titleNo) {
        view.showProgress();
        Retrofit retrofit = RetrofitFactory.createRetrofit(headers);
        LibraryService service = retrofit.create(LibraryService.class);
        // Sends titleNo as the Title_No form field.
        Call<BookListResponse> call = service.getMoreBookDetails(titleNo);
        call.enqueue(new Callback<BookListResponse>() {
            @Override
            public void onResponse(Call<BookListResponse> call, Response<BookListResponse> response) {
                if (response.isSuccessful()) {
                    BookListResponse detailsResponse = response.body();
                    view.showBooks(detailsResponse);
                } else {
                    BaseResponse errorResponse = ResponseHelper.parseErrorBody(response);
                    view.showError(response.code(), errorResponse);
                }
            }

            @Override
            public void onFailure(Call<BookListResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.unavailableResponse());
            }
        });
    }
}
