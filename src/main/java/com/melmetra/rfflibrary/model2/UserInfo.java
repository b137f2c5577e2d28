/*
 * Holds the user and college details of a home response, read by Gson from the keys shown. The
 * primitive ids and flags read 0 or false when their key is absent, and the text fields read null.
 * The class has no accessors.
 */
package com.melmetra.rfflibrary.model2;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class UserInfo implements Serializable {
    @SerializedName("CollegeId")
    private int collegeId;

    @SerializedName("CollegeName")
    private String collegeName;

    @SerializedName("CollegeLogo")
    private String collegeLogo;

    @SerializedName("IsAndroidAppApplicable")
    private boolean isAndroidAppApplicable;

    @SerializedName("SessionId")
    private int sessionId;

    @SerializedName("SessionName")
    private String sessionName;

    @SerializedName("CourseId")
    private int courseId;

    @SerializedName("BasicCourseId")
    private int basicCourseId;

    @SerializedName("BasicCourseName")
    private String basicCourseName;

    @SerializedName("Semester")
    private String semester;

    @SerializedName("StudentId")
    private int studentId;

    @SerializedName("StudentName")
    private String studentName;

    @SerializedName("Photo")
    private String photo;

    /**
     * Declared int rather than boolean, so the payload must send a number under IsStudent.
     */
    @SerializedName("IsStudent")
    private int isStudent;
}
