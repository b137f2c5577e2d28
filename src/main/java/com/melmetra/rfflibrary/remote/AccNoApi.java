/*
 * Looks up a book by accession number over HTTP and reports the outcome to a ListView2.
 * fetchBookByAccNo shows progress and posts the BookTransaction as a JSON body through
 * LibraryService. The asynchronous callback later passes either the parsed body to showBook or an
 * error to showError.
 */
package com.melmetra.rfflibrary.remote;

import com.melmetra.rfflibrary.model.BookTransaction;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BorrowerResponse;
import com.melmetra.rfflibrary.presenter.AccNoPresenter;
import com.melmetra.rfflibrary.view.ListView2;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AccNoApi implements AccNoPresenter {

    private ListView2 view;

    public AccNoApi(ListView2 view) {
        this.view = view;
    }

    public void fetchBookByAccNo(Map<String, String> headers, BookTransaction bookTransaction) {
        view.showProgress();
        // Passes null instead of the headers argument, so the client has only logging and the
        // 60-second timeouts, with no custom headers.
        Retrofit retrofit = RetrofitFactory.createRetrofit(null);
        LibraryService service = retrofit.create(LibraryService.class);
        Call<BorrowerResponse> call = service.getBookByAccNo(bookTransaction);
        call.enqueue(new Callback<BorrowerResponse>() {
            @Override
            public void onResponse(Call<BorrowerResponse> call, Response<BorrowerResponse> response) {
                // Only status 200 reaches showBook; another 2xx code such as 201 takes the error
                // branch.
                if (response.code() == 200 && response.isSuccessful()) {
                    BorrowerResponse borrowerResponse = response.body();
                    view.showBook(borrowerResponse);
                } else {
                    BaseResponse errorResponse = ResponseHelper.parseErrorBody(response);
                    view.showError(response.code(), errorResponse);
                }
            }

            @Override
            public void onFailure(Call<BorrowerResponse> call, Throwable t) {
                // No HTTP status exists here because the call failed, so 500 is a local code sent
                // with the fixed retry-later message.
                view.showError(500, ResponseHelper.unavailableResponse());
            }
        });
    }
}
