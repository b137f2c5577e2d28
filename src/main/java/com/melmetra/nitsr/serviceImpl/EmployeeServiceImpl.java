/*
 * Fetches staff information for an id from information/staff and shows it on an EmployeeContract
 * view. The flow is: hide progress, build a client with the caller's headers, enqueue the request,
 * and route the callback. A 2xx body goes to showEmployeeDetail. A non-2xx code goes to showStatus
 * with ErrorHelper's parsed body, and a transport failure goes there with code 500.
 */
package com.melmetra.nitsr.serviceImpl;

import com.melmetra.nitsr.callback.StaffInformationCallback;
import com.melmetra.nitsr.contract.screen.EmployeeContract;
import com.melmetra.nitsr.model.vo.Employee;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeeServiceImpl implements StaffInformationCallback {

    private EmployeeContract view;

    public EmployeeServiceImpl(EmployeeContract view) {
        this.view = view;
    }

    @Override
    public void loadStaffInformation(Map<String, String> headers, String id) {

        view.hideProgress();
        ApiService apiService = ApiClient.createRetrofit(headers).create(ApiService.class);
        apiService.getStaffInformation(id).enqueue(new Callback<Employee>() {

            @Override
            public void onFailure(Call<Employee> call, Throwable t) {
                // A failure has no HTTP code of its own, so 500 is reported in its place.
                view.showStatus(500, ErrorHelper.unknownErrorStatus());
            }

            @Override
            public void onResponse(Call<Employee> call, Response<Employee> response) {
               // For example, a 401 reply goes to showStatus with code 401 and whatever Status the
               // error body holds.
               if(response.isSuccessful())
                    view.showEmployeeDetail(response.body());
               else
                   view.showStatus(response.code(), ErrorHelper.parseErrorResponse(response));
            }

        });
    }
}
