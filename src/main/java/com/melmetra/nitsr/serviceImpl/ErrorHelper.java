/*
 * Produces the Status objects that services hand to their views when a request fails. Transport
 * failures get a fixed message. Server errors get their error body decoded through the converter
 * of ApiClient's most recent Retrofit.
 */
package com.melmetra.nitsr.serviceImpl;

import com.melmetra.nitsr.model.vo.Status;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

class ErrorHelper {

    /**
     * A new object is built on each call, and the errorInService flag is set only on this path,
     * not on parsed error bodies.
     */
    static Status unknownErrorStatus() {
        Status status = new Status();
        status.setMessage("Unable to process your request, Please try again later");
        status.setErrorInService(true);
        return status;
    }

    static Status parseErrorResponse(Response<?> response) {
        // Any instance works, since every Retrofit that ApiClient builds has the same Gson
        // converter. ApiClient.retrofit is null until createRetrofit has run.
        Converter<ResponseBody, Status> converter = ApiClient
                .retrofit.responseBodyConverter(Status.class, new Annotation[0]);
        Status status;

            try {
                status = converter.convert(response.errorBody());

            } catch (IOException e) {
                // If the body cannot be read, the result is an empty Status with no message set.
                status = new Status();
            }

        return status;
    }
}
