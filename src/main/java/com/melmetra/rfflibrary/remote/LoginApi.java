/*
 * Authenticates a user name and password against the server and hands the result to a SessionView.
 * login shows progress and posts the credentials as form fields. The callback passes a successful
 * LibraryInfo to showSessionInfo or an error to showError.
 */
package com.melmetra.rfflibrary.remote;

import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.LibraryInfo;
import com.melmetra.rfflibrary.presenter.LoginPresenter;
import com.melmetra.rfflibrary.view.SessionView;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LoginApi implements LoginPresenter {

    public SessionView view;

    public LoginApi(SessionView loginView) {
        this.view = loginView;
    }

    @Override
    public void login(Map<String, String> headers, String userName, String password) {
        view.showProgress();
        // The headers argument is not forwarded; null gives a client with logging and the
        // 60-second timeouts only.
        Retrofit retrofit = RetrofitFactory.createRetrofit(null);
        LibraryService service = retrofit.create(LibraryService.class);
        Call<LibraryInfo> call = service.authenticate(userName, password);
        call.enqueue(new Callback<LibraryInfo>() {
            @Override
            public void onResponse(Call<LibraryInfo> call, Response<LibraryInfo> response) {
                // Any 2xx status counts as a successful login here.
                if (response.isSuccessful()) {
                    LibraryInfo sessionInfo = response.body();
                    view.showSessionInfo(sessionInfo);
                } else {
                    BaseResponse errorResponse = ResponseHelper.parseErrorBody(response);
                    view.showError(response.code(), errorResponse);
                }
            }

            @Override
            public void onFailure(Call<LibraryInfo> call, Throwable t) {
                // Sends a local 500 with the fixed retry-later message, used when no response
                // arrived.
                view.showError(500, ResponseHelper.unavailableResponse());
            }
        });
    }
}
