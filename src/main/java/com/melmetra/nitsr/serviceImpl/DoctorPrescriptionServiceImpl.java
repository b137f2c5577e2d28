/*
 * Loads the prescription list for an id and hands it to a DoctorPrescriptionPresenter view. A
 * client carrying the caller's headers sends health/prescriptionList. The view then gets one of
 * three results: the decoded DoctorPrescription, a Status parsed from a non-2xx error body, or a
 * fixed Status with code 500 when the request fails outright.
 */
package com.melmetra.nitsr.serviceImpl;

import com.melmetra.nitsr.callback.DoctorPrescriptionCallback;
import com.melmetra.nitsr.contract.view.DoctorPrescriptionPresenter;
import com.melmetra.nitsr.model.vo.DoctorPrescription;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorPrescriptionServiceImpl implements DoctorPrescriptionCallback {

    private DoctorPrescriptionPresenter view;

    public DoctorPrescriptionServiceImpl(DoctorPrescriptionPresenter view) {
        this.view = view;
    }

    @Override
    public void loadPrescriptions(Map<String, String> headers, String id) {

        view.hideProgress();
        ApiService apiService = ApiClient.createRetrofit(headers).create(ApiService.class);
        apiService.getPrescriptionList(id).enqueue(new Callback<DoctorPrescription>() {

            @Override
            public void onFailure(Call<DoctorPrescription> call, Throwable t) {
                // A network error or a body that cannot be decoded ends here, and both are
                // reported as code 500 with the fixed message from ErrorHelper.
                view.showStatus(500, ErrorHelper.unknownErrorStatus());
            }

            @Override
            public void onResponse(Call<DoctorPrescription> call, Response<DoctorPrescription> response) {
                // For codes 200 to 299 the body goes to showPrescription; otherwise the real code,
                // such as 403, is passed on with the parsed error Status.
                if(response.isSuccessful())
                    view.showPrescription(response.body());
                else
                    view.showStatus(response.code(), ErrorHelper.parseErrorResponse(response));
            }
        });

    }
}
