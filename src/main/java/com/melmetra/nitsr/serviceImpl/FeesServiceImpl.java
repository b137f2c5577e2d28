/*
 * Fetches the fees-paid record for an id and shows it on a FeesContract view. It hides progress,
 * builds a client with the caller's headers and enqueues fees/paid. A 2xx FeesPaid body goes to
 * showFeesPaid. A non-2xx code goes to showStatus with ErrorHelper's parsed body, and a transport
 * failure goes to showStatus with code 500.
 */
package com.melmetra.nitsr.serviceImpl;

import com.melmetra.nitsr.callback.FeeCallback;
import com.melmetra.nitsr.contract.screen.FeesContract;
import com.melmetra.nitsr.model.vo.FeesPaid;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeesServiceImpl implements FeeCallback {

    private final FeesContract view;

    public FeesServiceImpl(FeesContract view) {
        this.view = view;
    }

    @Override
    public void loadFees(Map<String, String> headers, String id) {

        view.hideProgress();
        ApiService apiService = ApiClient.createRetrofit(headers).create(ApiService.class);
        apiService.getFeesPaid(id).enqueue(new Callback<FeesPaid>() {

            @Override
            public void onFailure(Call<FeesPaid> call, Throwable t) {
                // There is no response here, so 500 is reported with the fixed unknown-error
                // message.
                view.showStatus(500, ErrorHelper.unknownErrorStatus());
            }

            @Override
            public void onResponse(Call<FeesPaid> call, Response<FeesPaid> response) {
                // For example, a 404 reply goes to showStatus with code 404 and the Status decoded
                // from its error body.
                if(response.isSuccessful())
                    view.showFeesPaid(response.body());
                else
                    view.showStatus(response.code(), ErrorHelper.parseErrorResponse(response));
            }

        });
    }

}
