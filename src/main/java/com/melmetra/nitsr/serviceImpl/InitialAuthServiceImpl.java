/*
 * Signs a user in for a LoginContract view by posting the username and password to initial/auth.
 * It builds its client with createRetrofit(null), so no header interceptor is added. A reply with
 * exactly code 200 passes its InitialResponse to onLoginSuccess. Any other code goes to showStatus
 * with ErrorHelper's parsed body, and a transport failure goes to showStatus with code 500.
 */
package com.melmetra.nitsr.serviceImpl;

import com.melmetra.nitsr.callback.AuthenticationCallback;
import com.melmetra.nitsr.contract.view.LoginContract;
import com.melmetra.nitsr.model.vo.InitialResponse;
import com.melmetra.nitsr.model.vo.Status;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InitialAuthServiceImpl implements AuthenticationCallback {

    private final LoginContract view;

    public InitialAuthServiceImpl(LoginContract view) {
        this.view = view;
    }

    @Override
    public void authenticate(String username, String password) {

        view.hideProgress();
        ApiService apiService = ApiClient.createRetrofit(null).create(ApiService.class);
        apiService.authenticate(username, password).enqueue(new Callback<InitialResponse>() {

            @Override
            public void onFailure(Call<InitialResponse> call, Throwable t) {
                // Reached when no HTTP response arrives, for example after the 200-second connect
                // timeout.
                view.showStatus(500, ErrorHelper.unknownErrorStatus());
            }

            @Override
            public void onResponse(Call<InitialResponse> call, Response<InitialResponse> response) {
                Status status;

                // This test is stricter than isSuccessful alone: only code 200 counts as success,
                // so a 201 or 204 takes the error branch.
                if (response.code() != 200 || !response.isSuccessful()) {
                    status = ErrorHelper.parseErrorResponse(response);
                    view.showStatus(response.code(), status);
                } else {
                    view.onLoginSuccess(response.body());
                }
            }
        });
    }
}
