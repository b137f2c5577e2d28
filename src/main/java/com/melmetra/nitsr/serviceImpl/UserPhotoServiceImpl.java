/*
 * Builds a Retrofit client from the caller's headers, asks ApiService for the user photo
 * identified by value, and forwards the outcome to the stored view: showPhoto with the parsed
 * body, or showStatus with a code and a status.
 */
package com.melmetra.nitsr.serviceImpl;

import com.melmetra.nitsr.callback.UserPhotoCallback;
import com.melmetra.nitsr.contract.view.PhotoContract;
import com.melmetra.nitsr.model.vo.UserPhoto;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the user photo asynchronously and reports the outcome to the PhotoContract given at
 * construction.
 */
public class UserPhotoServiceImpl implements UserPhotoCallback{

    private PhotoContract view;

    public UserPhotoServiceImpl(PhotoContract view){

        this.view = view;
    }

    @Override
    public void loadUserPhoto(Map<String, String> headers,String value){

      ApiClient.createRetrofit(headers).create(ApiService.class).getUserPhoto(value)
              .enqueue(new Callback<UserPhoto>() {
                  @Override
                  public void onResponse(Call<UserPhoto> call, Response<UserPhoto> response) {
                      if(response.isSuccessful())
                      {
                          view.showPhoto(response.body());
                      }
                      else
                      {
                          // Retrofit counts codes 200 to 299 as successful; any other code is
                          // passed on as it is, with the error body read by ErrorHelper.
                          view.showStatus(response.code(),ErrorHelper.parseErrorResponse(response));
                      }
                  }

                  @Override
                  public void onFailure(Call<UserPhoto> call, Throwable t) {
                          // A failure with no HTTP response, such as a network error, is reported
                          // as code 500 with ErrorHelper's generic status.
                          view.showStatus(500, ErrorHelper.unknownErrorStatus());
                  }
              });

    }
}
