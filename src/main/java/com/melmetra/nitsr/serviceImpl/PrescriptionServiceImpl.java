/*
 * Fetches one prescription by its opdId from health/doctorPrescription and shows it on a
 * PrescriptionContract view. It hides progress, builds a client with the caller's headers and
 * enqueues the call. A 2xx PrescriptionList goes to showPrescriptionList. A non-2xx code goes to
 * showStatus with the decoded error Status, and a transport failure goes to showStatus with code
 * 500.
 */
package com.melmetra.nitsr.serviceImpl;

import com.melmetra.nitsr.callback.PrescriptionCallback;
import com.melmetra.nitsr.contract.screen.PrescriptionContract;
import com.melmetra.nitsr.model.vo.PrescriptionList;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrescriptionServiceImpl implements PrescriptionCallback {

    PrescriptionContract view;

    public PrescriptionServiceImpl(PrescriptionContract view) {
        this.view = view;
    }

    @Override
    public void loadPrescription(Map<String, String> headers, String opdId) {

        view.hideProgress();
        ApiService apiService = ApiClient.createRetrofit(headers).create(ApiService.class);
        apiService.getDoctorPrescription(opdId).enqueue(new Callback<PrescriptionList>() {

            @Override
            public void onFailure(Call<PrescriptionList> call, Throwable t) {
                // Timeouts and decode failures both arrive here and are reported as code 500.
                view.showStatus(500, ErrorHelper.unknownErrorStatus());
            }

            @Override
            public void onResponse(Call<PrescriptionList> call, Response<PrescriptionList> response) {
                // For example, a 404 for an unknown opdId goes to showStatus with code 404 and the
                // server's error Status.
                if(response.isSuccessful())
                    view.showPrescriptionList(response.body());
                else
                    view.showStatus(response.code(), ErrorHelper.parseErrorResponse(response));
            }
        });
    }
}
