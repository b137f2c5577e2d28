/*
 * Requests a salary slip for an employee id from hrms/slip and shows it on an
 * EmployeeDetailContract view. The slip is decoded as Employee, the same type the staff
 * information endpoint returns. Both failure paths use showEmployeeStatus rather than a generic
 * showStatus: one passes a real code with the server's error Status, the other passes 500 with a
 * fixed message.
 */
package com.melmetra.nitsr.serviceImpl;

import com.melmetra.nitsr.callback.PayslipCallback;
import com.melmetra.nitsr.contract.view.EmployeeDetailContract;
import com.melmetra.nitsr.model.vo.Employee;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeeDetailServiceImpl implements PayslipCallback {

    private EmployeeDetailContract view;

    public EmployeeDetailServiceImpl(EmployeeDetailContract view) {
        this.view = view;
    }

    @Override
    public void loadPayslip(Map<String, String> headers, String id) {

        // The Call is not sent until enqueue below, so creating the client before the progress
        // change sends nothing.
        ApiService apiService = ApiClient.createRetrofit(headers).create(ApiService.class);
        view.hideProgress();
        apiService.getSalarySlip(id).enqueue(new Callback<Employee>() {

            @Override
            public void onFailure(Call<Employee> call, Throwable t) {
                view.showEmployeeStatus(500, ErrorHelper.unknownErrorStatus());
            }

            @Override
            public void onResponse(Call<Employee> call, Response<Employee> response) {
                // Only a 2xx code reaches showEmployee, and its body is passed on without checks.
                if(response.isSuccessful())
                    view.showEmployee(response.body());
                else
                    view.showEmployeeStatus(response.code(), ErrorHelper.parseErrorResponse(response));
            }
        });
    }

}
