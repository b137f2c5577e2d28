package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sign-in response: the user, the student's sessions and courses, the enabled features and
 * the latest app version. Any list may be null when its key is missing.
 */
public class InitialResponse extends Status {

    @SerializedName("UserInfo")
    private UserInfo userInfo;

    @SerializedName("InternalSessionList")
    private List<Session> internalSessionList;

    @SerializedName("ExternalSessionList")
    private List<Session> externalSessionList;

    @SerializedName("StudentCourseList")
    private List<StudentCourse> studentCourseList;

    @SerializedName("Features")
    private List<Feature> features;

    @SerializedName("AppUpdate")
    private AppUpdate appUpdate;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public List<Session> getInternalSessionList() {
        return internalSessionList;
    }

    public List<Session> getExternalSessionList() {
        return externalSessionList;
    }

    public List<StudentCourse> getStudentCourseList() {
        return studentCourseList;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public AppUpdate getAppUpdate() {
        return appUpdate;
    }
}
