package com.melmetra.nitsr.serviceImpl;

import com.melmetra.nitsr.callback.PasswordCallback;
import com.melmetra.nitsr.contract.view.PhotoCallback;
import com.melmetra.nitsr.model.vo.UserPhoto;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the user photo asynchronously and reports the outcome to the PhotoCallback given at
 * construction.
 */
public class UserPhotoServiceImpl implements PasswordCallback{

    private PhotoCallback fetchPhoto;

    public UserPhotoServiceImpl(PhotoCallback fetchPhoto){

        this.fetchPhoto = fetchPhoto;
    }

    @Override
    public void changePassword(Map<String, String> headers,String value){

      ApiClient.createRetrofit(headers).create(ApiService.class).getUserPhoto(value)
              .enqueue(new Callback<UserPhoto>() {
                  @Override
                  public void onResponse(Call<UserPhoto> call, Response<UserPhoto> response) {
                      // Non-2xx responses go to showStatus with their real HTTP code and the
                      // parsed error body.
                      if(response.isSuccessful())
                      {
                          fetchPhoto.showPhoto(response.body());
                      }
                      else
                      {
                          fetchPhoto.showStatus(response.code(),ErrorHelper.parseErrorResponse(response));
                      }
                  }

                  @Override
                  public void onFailure(Call<UserPhoto> call, Throwable t) {
                          // Failures before any HTTP response exists, such as no network or a
                          // timeout, are reported as status 500.
                          fetchPhoto.showStatus(500, ErrorHelper.unknownErrorStatus());
                  }
              });

    }
}
