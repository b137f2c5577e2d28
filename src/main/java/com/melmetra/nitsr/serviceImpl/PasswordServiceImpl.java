/*
 * Changes a password for a PasswordContract view. It builds a client with the caller's headers and
 * posts id, current and new to initial/change. A 2xx Status goes to showStatusMessage. A non-2xx
 * code goes to showStatus with ErrorHelper's parsed error body, and a transport failure goes to
 * showStatus with code 500.
 */
package com.melmetra.nitsr.serviceImpl;

import com.melmetra.nitsr.callback.PasswordCallback;
import com.melmetra.nitsr.contract.screen.PasswordContract;
import com.melmetra.nitsr.model.vo.Status;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a password change to initial/change.
 */
public class PasswordServiceImpl implements PasswordCallback {

    private PasswordContract view;

    public PasswordServiceImpl(PasswordContract view) {
        this.view = view;
    }

    @Override
    public void changePassword(Map<String, String> headers, String id, String current, String newPassword) {

        // Creating the client sends nothing; the request goes out only when enqueue is called
        // below.
        ApiService apiService = ApiClient.createRetrofit(headers).create(ApiService.class);
        view.hideProgress();
        apiService.changePassword(id, current, newPassword).enqueue(new Callback<Status>() {

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                // With no HTTP response, 500 and the fixed unknown-error Status stand in for a
                // server reply.
                view.showStatus(500, ErrorHelper.unknownErrorStatus());
            }

            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                // Success and failure both carry a Status; the view method chosen,
                // showStatusMessage or showStatus, tells them apart.
                if(response.isSuccessful())
                    view.showStatusMessage(response.body());
                else
                    view.showStatus(response.code(), ErrorHelper.parseErrorResponse(response));
            }
        });
    }

}
