/*
 * Runs the password-recovery request for a ForgotPasswordContract view through a client built with
 * createRetrofit(null), so no headers are added. A 2xx reply shows its Status through
 * showResultStatus. A non-2xx reply goes to showStatus with the parsed error body, and a transport
 * failure goes to showStatus with code 500.
 */
package com.melmetra.nitsr.serviceImpl;

import com.melmetra.nitsr.callback.ForgotPasswordCallback;
import com.melmetra.nitsr.contract.view.ForgotPasswordContract;
import com.melmetra.nitsr.model.vo.Status;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a user name and a date of birth to initial/get and shows the resulting Status.
 */
public class InitialServiceImpl implements ForgotPasswordCallback {

    private final ForgotPasswordContract view;

    public InitialServiceImpl(ForgotPasswordContract view) {
        this.view = view;
    }

    @Override
    public void recoverPassword(String userName, String dob) {
        view.hideProgress();

        ApiService apiService = ApiClient.createRetrofit(null).create(ApiService.class);
        apiService.recoverPassword(userName,dob).enqueue(new Callback<Status>() {

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                // A network error or undecodable reply gives code 500 and the fixed message, with
                // errorInService set.
                view.showStatus(500, ErrorHelper.unknownErrorStatus());
            }

            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                // A 2xx Status goes to showResultStatus while other codes use showStatus, so the
                // view tells the two apart by the method called, not by the Status contents.
                if(response.isSuccessful())
                    view.showResultStatus(response.body());
                else
                    view.showStatus(response.code(),ErrorHelper.parseErrorResponse(response));
            }
        });
    }
}
