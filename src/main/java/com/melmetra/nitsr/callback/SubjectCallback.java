package com.melmetra.nitsr.callback;

import java.util.Map;

/**
 * Same shape as the other loaders, but the map parameter is named stringMap here.
 */
public interface SubjectCallback {
    void loadSubjects(final Map<String, String> stringMap, String courseRefNo);
}
