/*
 * Sends the three leave requests for an ApplyLeavePresenter view: submitting a leave, listing
 * leaves, and checking holidays over a date range. Each method builds a new client with the
 * caller's headers, enqueues one call and sends a 2xx body to a view method specific to that
 * request. All three share showStatus, both for non-2xx responses, with the error body decoded by
 * ErrorHelper, and for transport failures, with code 500. The calls run independently, so when
 * several are in flight their results can reach the view in any order.
 */
package com.melmetra.nitsr.serviceImpl;

import com.melmetra.nitsr.callback.LeaveCallback;
import com.melmetra.nitsr.contract.screen.ApplyLeavePresenter;
import com.melmetra.nitsr.model.vo.ApplyLeaveResponse;
import com.melmetra.nitsr.model.vo.CheckHoliday;
import com.melmetra.nitsr.model.vo.LeaveSubmit;
import com.melmetra.nitsr.model.vo.Status;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveServiceImpl implements LeaveCallback {

    private final ApplyLeavePresenter view;

    public LeaveServiceImpl(ApplyLeavePresenter view) {
        this.view = view;
    }

    @Override
    public void submitLeave(Map<String, String> headers, LeaveSubmit leaveSubmit) {

        view.hideProgress();
        ApiService apiService = ApiClient.createRetrofit(headers).create(ApiService.class);
        // The LeaveSubmit is sent as a JSON body, not as form fields, and the reply is a Status
        // shown through showLeaveStatus.
        apiService.applyLeave(leaveSubmit).enqueue(new retrofit2.Callback<Status>() {

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                // A failure to reach the server or decode the reply is reported as code 500 with
                // the fixed message.
                view.showStatus(500, ErrorHelper.unknownErrorStatus());
            }

            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if(response.isSuccessful())
                    view.showLeaveStatus(response.body());
                else
                    view.showStatus(response.code(), ErrorHelper.parseErrorResponse(response));
            }
        });
    }

    @Override
    public void loadLeaves(Map<String, String> headers, String id) {

        view.hideProgress();
        ApiService apiService = ApiClient.createRetrofit(headers).create(ApiService.class);
        // The list comes back as ApplyLeaveResponse and is passed unchanged to
        // showApplyLeaveResult.
        apiService.getLeaveList(id).enqueue(new retrofit2.Callback<ApplyLeaveResponse>() {

            @Override
            public void onFailure(Call<ApplyLeaveResponse> call, Throwable t) {
                view.showStatus(500, ErrorHelper.unknownErrorStatus());
            }

            @Override
            public void onResponse(Call<ApplyLeaveResponse> call, Response<ApplyLeaveResponse> response) {
                // For example, a 403 reply goes to showStatus with code 403 and the Status parsed
                // from its error body.
                if(response.isSuccessful())
                    view.showApplyLeaveResult(response.body());
                else
                    view.showStatus(response.code(), ErrorHelper.parseErrorResponse(response));

            }
        });
    }

    @Override
    public void checkHoliday(Map<String, String> headers, String fromDate, String toDate,
                                  int leaveType, int fnAn, int idNo) {
        view.hideProgress();
        ApiService apiService = ApiClient.createRetrofit(headers).create(ApiService.class);
        // The dates are sent as strings exactly as given, and the three ints as decimal text; for
        // example, idNo 1042 becomes Idno=1042.
        apiService.checkHoliday(fromDate,toDate,leaveType,fnAn,idNo).enqueue(new Callback<CheckHoliday>() {
            @Override
            public void onFailure(Call<CheckHoliday> call, Throwable t) {
                view.showStatus(500, ErrorHelper.unknownErrorStatus());
            }

            @Override
            public void onResponse(Call<CheckHoliday> call, Response<CheckHoliday> response) {
                // A 2xx CheckHoliday body goes to showHoliday; any other code, such as 400, is
                // shown through showStatus with its decoded error body.
                if(response.isSuccessful())
                view.showHoliday(response.body());
                else
                    view.showStatus(response.code(), ErrorHelper.parseErrorResponse(response));
            }

        });

    }
}
