/*
 * Fetches the list of lab tests for an id from health/labTestList and shows it on a
 * LabDetailsPresenter view. The list decodes into LabTest, the same type as a single test's
 * description. A 2xx body goes to showLabTest. A non-2xx code goes to showStatus with the parsed
 * error Status, and a transport failure goes to showStatus with code 500.
 */
package com.melmetra.nitsr.serviceImpl;

import com.melmetra.nitsr.callback.LabTestListCallback;
import com.melmetra.nitsr.contract.view.LabDetailsPresenter;
import com.melmetra.nitsr.model.vo.LabTest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LabTestListServiceImpl implements LabTestListCallback {

    LabDetailsPresenter view;

    public LabTestListServiceImpl(LabDetailsPresenter view) {
        this.view = view;
    }

    @Override
    public void loadLabTests(Map<String, String> headers, String id) {

        view.hideProgress();
        ApiService apiService = ApiClient.createRetrofit(headers).create(ApiService.class);
        apiService.getLabTestList(id).enqueue(new Callback<LabTest>() {

            @Override
            public void onFailure(Call<LabTest> call, Throwable t) {
                // With no response there is no real code, so 500 is used along with the fixed
                // failure Status.
                view.showStatus(500, ErrorHelper.unknownErrorStatus());
            }

            @Override
            public void onResponse(Call<LabTest> call, Response<LabTest> response) {
                // Codes 200 to 299 go to showLabTest; for example, 401 falls through to
                // showStatus.
                if(response.isSuccessful())
                    view.showLabTest(response.body());
                else
                    view.showStatus(response.code(), ErrorHelper.parseErrorResponse(response));
            }

        });
    }
}
