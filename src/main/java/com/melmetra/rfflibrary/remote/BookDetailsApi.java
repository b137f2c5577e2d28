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

    public AccessionView view;

    public BookDetailsApi(AccessionView view) {
        this.view = view;
    }

    @Override
    public void searchBookDetails(Map<String, String> headers, String optionType, String optionText, String searchBy) {
        view.clear();
        Retrofit retrofit = RetrofitFactory.createRetrofit(headers);
        LibraryService service = retrofit.create(LibraryService.class);
        Call<BookListResponse> call = service.getBookDetails(optionType, optionText, searchBy);
        call.enqueue(new Callback<BookListResponse>() {
            @Override
            public void onResponse(Call<BookListResponse> call, Response<BookListResponse> response) {
                if (response.isSuccessful()) {
                    BookListResponse detailsResponse = response.body();
                    view.showRecord(detailsResponse);
                } else {
                    BaseResponse errorResponse = ResponseHelper.parseErrorBody(response);
                    view.showItem(response.code(), errorResponse);
                }
            }

            @Override
            public void onFailure(Call<BookListResponse> call, Throwable t) {
                view.showItem(500, ResponseHelper.unavailableResponse());
            }
        });
    }

    @Override
    public void loadMoreDetails(Map<String, String> headers, String titleNo) {
        view.clear();
        Retrofit retrofit = RetrofitFactory.createRetrofit(headers);
        LibraryService service = retrofit.create(LibraryService.class);
        Call<BookListResponse> call = service.getMoreBookDetails(titleNo);
        call.enqueue(new Callback<BookListResponse>() {
            @Override
            public void onResponse(Call<BookListResponse> call, Response<BookListResponse> response) {
                if (response.isSuccessful()) {
                    BookListResponse detailsResponse = response.body();
                    view.showRecord(detailsResponse);
                } else {
                    BaseResponse errorResponse = ResponseHelper.parseErrorBody(response);
                    view.showItem(response.code(), errorResponse);
                }
            }

            @Override
            public void onFailure(Call<BookListResponse> call, Throwable t) {
                view.showItem(500, ResponseHelper.unavailableResponse());
            }
        });
    }
}
