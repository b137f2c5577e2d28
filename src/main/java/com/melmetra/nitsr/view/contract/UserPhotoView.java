/*
 * Screen contract that receives the user's photo data or a status result, plus the shared loading
 * calls.
 */
package com.melmetra.nitsr.view.contract;

import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.model.vo.UserPhoto;
import com.melmetra.nitsr.view.base.BaseView;

public interface UserPhotoView extends BaseView {

    void showUserPhoto(UserPhoto photo);

    void showStatus(Status status);
}
