/*
 * Fetches student information for an id from information/stud and shows it on a StudentContract
 * view. A client carrying the caller's headers sends the request. A 2xx StudentInformation body
 * goes to showStudentInfo. A non-2xx code goes to showStatus with ErrorHelper's parsed error body,
 * and a transport failure goes to showStatus with code 500.
 */
package com.melmetra.nitsr.serviceImpl;

import com.melmetra.nitsr.callback.StudentInformationCallback;
import com.melmetra.nitsr.contract.screen.StudentContract;
import com.melmetra.nitsr.model.vo.StudentInformation;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentServiceImpl implements StudentInformationCallback {

    private final StudentContract view;

    public StudentServiceImpl(StudentContract view) {
        this.view = view;
    }

    @Override
    public void loadStudentInformation(Map<String, String> headers, String id) {

        view.hideProgress();
        ApiService apiService = ApiClient.createRetrofit(headers).create(ApiService.class);
        apiService.getStudentInformation(id).enqueue(new Callback<StudentInformation>() {

            @Override
            public void onFailure(Call<StudentInformation> call, Throwable t) {
                // There is no status code without a response, so 500 is passed along with the
                // fixed failure Status.
                view.showStatus(500, ErrorHelper.unknownErrorStatus());
            }

            @Override
            public void onResponse(Call<StudentInformation> call, Response<StudentInformation> response) {
                // Only codes 200 to 299 reach showStudentInfo; for example, a 401 goes to
                // showStatus with its parsed error body.
                if(response.isSuccessful())
                    view.showStudentInfo(response.body());
                else
                    view.showStatus(response.code(), ErrorHelper.parseErrorResponse(response));
            }

        });
    }
}
