/*
 * Loads three kinds of exam data for an ExamMarksContract view: external marks, internal marks and
 * exam sessions. Each method builds a client with the caller's headers and enqueues its request.
 * All three endpoints return ExamMarks, so a 2xx body goes to the same showExamMarks method,
 * tagged with a ResultScope. Non-2xx responses go to showStatus with the error body decoded by
 * ErrorHelper. Transport failures also go to showStatus, with code 500.
 */
package com.melmetra.nitsr.serviceImpl;

import com.melmetra.nitsr.callback.ExamMarksCallback;
import com.melmetra.nitsr.common.ResultScope;
import com.melmetra.nitsr.contract.screen.ExamMarksContract;
import com.melmetra.nitsr.model.vo.ExamMarks;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamMarksServiceImpl implements ExamMarksCallback {

    private ExamMarksContract view;

    public ExamMarksServiceImpl(ExamMarksContract view) {
        this.view = view;
    }

    @Override
    public void loadExternalMarks(Map<String, String> headers, String id, String no, String semester) {

        view.hideProgress();
        ApiService apiService = ApiClient.createRetrofit(headers).create(ApiService.class);
        // The arguments map by position to the id, no and sem form fields; swapping no and
        // semester would send each value under the other key.
        apiService.getExternalMarks(id,no,semester).enqueue(new Callback<ExamMarks>() {

            @Override
            public void onFailure(Call<ExamMarks> call, Throwable t) {
                // A timeout, a lost connection or an undecodable body all end here, and all are
                // reported as 500.
                view.showStatus(500, ErrorHelper.unknownErrorStatus());
            }

            @Override
            public void onResponse(Call<ExamMarks> call, Response<ExamMarks> response) {
                // The EXTERNAL tag is the only thing that tells the view this result apart from
                // the other two.
                if(response.isSuccessful())
                    view.showExamMarks(ResultScope.EXTERNAL,response.body());
                else
                    view.showStatus(response.code(), ErrorHelper.parseErrorResponse(response));
            }
        });

    }

    @Override
    public void loadInternalMarks(Map<String, String> headers, String id, String no, String semester) {

        // Building the Call here sends nothing; the request goes out only at enqueue below.
        Call<ExamMarks> retrofitCall = ApiClient.createRetrofit(headers).create(ApiService.class).getInternalMarks(id,no,semester);
        view.hideProgress();
        retrofitCall.enqueue(new Callback<ExamMarks>() {

            @Override
            public void onFailure(Call<ExamMarks> call, Throwable t) {
                view.showStatus(500, ErrorHelper.unknownErrorStatus());
            }

            @Override
            public void onResponse(Call<ExamMarks> call, Response<ExamMarks> response) {
                // Tagged INTERNAL; the body type is the same ExamMarks used for external marks.
                if(response.isSuccessful())
                    view.showExamMarks(ResultScope.INTERNAL,response.body());
                else
                    view.showStatus(response.code(), ErrorHelper.parseErrorResponse(response));

            }
        });
    }


    @Override
    public void loadExamSessions(Map<String, String> headers, String id, String type) {

        // type is passed unchanged as the type form field, next to id.
        Call<ExamMarks> retrofitCall = ApiClient.createRetrofit(headers).create(ApiService.class).getExamSession(id,type);
        view.hideProgress();
        retrofitCall.enqueue(new Callback<ExamMarks>() {

            @Override
            public void onFailure(Call<ExamMarks> call, Throwable t) {
                view.showStatus(500, ErrorHelper.unknownErrorStatus());
            }

            @Override
            public void onResponse(Call<ExamMarks> call, Response<ExamMarks> response) {
                // Tagged SESSION, the third scope the view receives through showExamMarks.
                if(response.isSuccessful())
                    view.showExamMarks(ResultScope.SESSION,response.body());
                else
                    view.showStatus(response.code(), ErrorHelper.parseErrorResponse(response));

            }
        });

    }

}
