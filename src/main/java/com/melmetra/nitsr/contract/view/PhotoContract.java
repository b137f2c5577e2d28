/*
 * A photo is loaded by id and delivered through showPhoto, and this contract has no progress
 * callback.
 */
package com.melmetra.nitsr.contract.view;

import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.model.vo.UserPhoto;

public interface PhotoContract {
    void showStatus(int code, Status status);
    void loadPhoto(String id);
    void showPhoto(UserPhoto userPhoto);
}
