package com.melmetra.nitsr.callback;

import java.util.Map;

/**
 * Loads a user's photo.
 */
public interface UserPhotoCallback {
    void loadUserPhoto(final Map<String, String> headerParams, String id);
}
