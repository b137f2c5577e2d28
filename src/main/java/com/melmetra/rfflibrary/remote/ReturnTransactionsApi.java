/*
 * Loads the issue and return transactions for a btNo and shows them on a ResultView.
 * loadTransactions shows progress and posts btNo as the btno form field with the caller's headers.
 * The callback sends a successful list to showIssuedBooks or an error to showError.
 */
package com.melmetra.rfflibrary.remote;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BookListResponse;
import com.melmetra.rfflibrary.presenter.ReturnTransactionsPresenter;
import com.melmetra.rfflibrary.view.ResultView;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ReturnTransactionsApi implements ReturnTransactionsPresenter {
    private ResultView view;

    public ReturnTransactionsApi(ResultView view) {
        this.view = view;
    }

    public void loadTransactions(Map<String, String> headers, String btNo) {
        view.showProgress();
        Retrofit retrofit = RetrofitFactory.createRetrofit(headers);
        LibraryService service = retrofit.create(LibraryService.class);
        Call<BookListResponse> call = service.issueReturnTransactions(btNo);
        call.enqueue(new Callback<BookListResponse>() {
            @Override
            public void onResponse(Call<BookListResponse> call, Response<BookListResponse> response) {
                // Any 2xx status counts as success here.
                if (response.isSuccessful()) {
                    BookListResponse detailsResponse = response.body();
                    view.showIssuedBooks(detailsResponse);
                } else {
                    // Decodes the error body as a BaseResponse, or gives an empty one if that
                    // decoding throws.
                    BaseResponse errorResponse = ResponseHelper.parseErrorBody(response);
                    view.showError(response.code(), errorResponse);
                }
            }

            @Override
            public void onFailure(Call<BookListResponse> call, Throwable t) {
                // No response arrived, so a local 500 with the fixed message is shown.
                view.showError(500, ResponseHelper.unavailableResponse());
            }
        });
    }
}
