/*
 * Builds the BaseResponse error values that the API classes pass to showError: either a fixed
 * message for failed calls or one decoded from a server error body.
 */
package com.melmetra.rfflibrary.remote;

import com.melmetra.rfflibrary.model2.BaseResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;

import retrofit2.Converter;
import retrofit2.Response;

class ResponseHelper {

    static BaseResponse unavailableResponse() {
        BaseResponse errorResponse = new BaseResponse();
        errorResponse.setMessage("Unable to process your request, Please try again later");
        errorResponse.setErrorInService(Boolean.TRUE);
        return errorResponse;
    }

    /**
     * Uses the converter of the Retrofit most recently built by RetrofitFactory, so createRetrofit
     * must have run first; an IOException while decoding yields an empty BaseResponse.
     */
    static BaseResponse parseErrorBody(Response<?> response) {
        Converter converter = RetrofitFactory.retrofit
                .responseBodyConverter(BaseResponse.class, new Annotation[0]);
        BaseResponse errorResponse;
        try {
            errorResponse = (BaseResponse) converter.convert(response.errorBody());
        } catch (IOException e) {
            errorResponse = new BaseResponse();
        }
        return errorResponse;
    }
}
