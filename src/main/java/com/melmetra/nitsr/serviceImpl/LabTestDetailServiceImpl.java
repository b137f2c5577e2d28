/*
 * Loads the description of one lab test, keyed by its observation number, and shows it on a
 * LabTestContract view. A client carrying the caller's headers posts health/labTestDescription. A
 * 2xx LabTest body goes to showLabTestDetail. A non-2xx code goes to showStatus with ErrorHelper's
 * decoded error Status, and a transport failure goes to showStatus with code 500.
 */
package com.melmetra.nitsr.serviceImpl;

import com.melmetra.nitsr.callback.LabTestCallback;
import com.melmetra.nitsr.contract.screen.LabTestContract;
import com.melmetra.nitsr.model.vo.LabTest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LabTestDetailServiceImpl implements LabTestCallback  {

    public LabTestContract view;

    public LabTestDetailServiceImpl(LabTestContract view) {
        this.view = view;
    }

    @Override
    public void loadLabTest(Map<String, String> headers, String observationNo) {

        view.hideProgress();
        ApiService apiService = ApiClient.createRetrofit(headers).create(ApiService.class);
        // observationNo is sent under the form key ObserNo.
        apiService.getLabTestDescription(observationNo).enqueue(new Callback<LabTest>() {

            @Override
            public void onFailure(Call<LabTest> call, Throwable t) {
                view.showStatus(500, ErrorHelper.unknownErrorStatus());
            }

            @Override
            public void onResponse(Call<LabTest> call, Response<LabTest> response) {
                // For example, a 500 reply from the server goes to showStatus with the server's
                // own error Status, not the fixed unknown-error message.
                if(response.isSuccessful())
                    view.showLabTestDetail(response.body());
                else
                    view.showStatus(response.code(), ErrorHelper.parseErrorResponse(response));
            }

        });
    }
}
