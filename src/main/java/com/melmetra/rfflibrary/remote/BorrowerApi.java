/*
 * Fetches the borrower tied to a book transaction and shows it on a DetailView. fetchBorrower
 * shows progress and posts the transaction as JSON. The asynchronous callback sends the parsed
 * body to showBorrower or an error to showError.
 */
package com.melmetra.rfflibrary.remote;

import com.melmetra.rfflibrary.model.BookTransaction;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BorrowerResponse;
import com.melmetra.rfflibrary.presenter.BorrowerPresenter;
import com.melmetra.rfflibrary.view.DetailView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BorrowerApi implements BorrowerPresenter {

    private DetailView view;

    public BorrowerApi(DetailView view) {
        this.view = view;
    }

    public void fetchBorrower(BookTransaction bookTransaction) {
        view.showProgress();
        // Built with null headers, so only the logging interceptor and the 60-second timeouts
        // apply.
        Retrofit retrofit = RetrofitFactory.createRetrofit(null);
        LibraryService service = retrofit.create(LibraryService.class);
        Call<BorrowerResponse> call = service.getBorrower(bookTransaction);
        call.enqueue(new Callback<BorrowerResponse>() {
            @Override
            public void onResponse(Call<BorrowerResponse> call, Response<BorrowerResponse> response) {
                // Requires exactly 200; any other 2xx code is handled as an error.
                if (response.code() == 200 && response.isSuccessful()) {
                    BorrowerResponse borrowerResponse = response.body();
                    view.showBorrower(borrowerResponse);
                } else {
                    BaseResponse errorResponse = ResponseHelper.parseErrorBody(response);
                    view.showError(response.code(), errorResponse);
                }
            }

            @Override
            public void onFailure(Call<BorrowerResponse> call, Throwable t) {
                // Covers network or conversion failure: reports a local 500 with the fixed
                // retry-later message.
                view.showError(500, ResponseHelper.unavailableResponse());
            }
        });
    }
}
