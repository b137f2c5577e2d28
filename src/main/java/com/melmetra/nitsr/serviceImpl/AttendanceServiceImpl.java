/*
 * Fetches attendance for one subject and reports the outcome to an AttendanceContract view.
 * loadAttendance builds a client with the caller's headers and enqueues the request. It then
 * routes one of three outcomes to the view: a 2xx body, a server error body decoded by
 * ErrorHelper, or a transport failure.
 */
package com.melmetra.nitsr.serviceImpl;

import com.melmetra.nitsr.callback.AttendanceCallback;
import com.melmetra.nitsr.common.AttendanceViewType;
import com.melmetra.nitsr.contract.screen.AttendanceContract;
import com.melmetra.nitsr.model.vo.Attendance;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceServiceImpl implements AttendanceCallback {

    private final AttendanceContract view;

    public AttendanceServiceImpl(AttendanceContract view) {
        this.view = view;
    }

    @Override
    public void loadAttendance(Map<String, String> headers, String id, String sub) {
        view.hideProgress();
        ApiService apiService = ApiClient.createRetrofit(headers).create(ApiService.class);
        apiService.getAttendanceBySubject(id, sub).enqueue(new Callback<Attendance>() {

            @Override
            public void onFailure(Call<Attendance> call, Throwable t) {
                // This runs when no HTTP response arrives, such as a timeout after 200 seconds,
                // and 500 is reported instead of a real status code.
                view.showStatus(500, ErrorHelper.unknownErrorStatus());
            }

            @Override
            public void onResponse(Call<Attendance> call, Response<Attendance> response) {
                // isSuccessful covers codes 200 to 299. The body is tagged ATTENDANCE_BY_SUB, and
                // any other code, such as 404, goes to showStatus with the decoded error body.
                if(response.isSuccessful())
                    view.showAttendance(AttendanceViewType.ATTENDANCE_BY_SUB, response.body());
                else
                    view.showStatus(response.code(), ErrorHelper.parseErrorResponse(response));
            }

        });
    }

}
