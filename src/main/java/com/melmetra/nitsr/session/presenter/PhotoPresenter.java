/*
 * Connects the photo view to the photo service: loadPhoto sends the session params and id, and the
 * service answers through showPhoto or showStatus.
 */
package com.melmetra.nitsr.session.presenter;

import com.melmetra.nitsr.callback.UserPhotoCallback;
import com.melmetra.nitsr.contract.view.PhotoContract;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.model.vo.UserPhoto;
import com.melmetra.nitsr.serviceImpl.UserPhotoServiceImpl;
import com.melmetra.nitsr.session.UserInfoStore;
import com.melmetra.nitsr.view.contract.UserPhotoView;

import java.util.Map;

public class PhotoPresenter implements PhotoContract {
    private UserPhotoView view;

    public PhotoPresenter(UserPhotoView view) {
        this.view = view;
    }

    @Override
    public void showStatus(int code, Status status) {
        // 401: unauthorized
        if(code == 401)
        {
            view.showError();
        } else {
            view.showStatus(status);
        }
    }

    @Override
    public void loadPhoto(String id) {
        UserPhotoCallback callback = new UserPhotoServiceImpl(this);
        UserInfoStore userInfoStore = new UserInfoStore();
        Map<String, String> params = userInfoStore.getSessionParams();
        // With no stored user the view gets showError and the service is never called.
        if (params == null)
            view.showError();
        else {
            callback.loadUserPhoto(params, id);
        }
    }

    @Override
    public void showPhoto(UserPhoto userPhoto) {
        // The photo is passed on unchecked, so a null photo reaches the view.
        view.showUserPhoto(userPhoto);
    }
}
