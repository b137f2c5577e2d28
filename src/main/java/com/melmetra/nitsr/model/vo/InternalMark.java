/*
 * Gson fills one course from eight text keys, with each internal exam given as a max and obtained
 * pair named S1, S2 and S3.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * Marks of one course in the three internal exams, as text. A maximum of "0" means that exam
 * was not held.
 */
public class InternalMark {

    @SerializedName("CourseCode")
    private String courseCode;

    @SerializedName("CourseName")
    private String courseName;

    /**
     * Each SnMax belongs with the SnObt of the same number; the two are linked only by their
     * names.
     */
    @SerializedName("S1Max")
    private String s1Max;

    @SerializedName("S1Obt")
    private String s1Obt;

    @SerializedName("S2Max")
    private String s2Max;

    @SerializedName("S2Obt")
    private String s2Obt;

    @SerializedName("S3Max")
    private String s3Max;

    @SerializedName("S3Obt")
    private String s3Obt;

    public String getCourseCode() {
        return courseCode;
    }

    public String getCourseName() {
        return courseName;
    }

    /**
     * Text, null if the key is missing; parse it before any arithmetic such as a percentage.
     */
    public String getS1Max() {
        return s1Max;
    }

    public String getS1Obt() {
        return s1Obt;
    }

    public String getS2Max() {
        return s2Max;
    }

    public String getS2Obt() {
        return s2Obt;
    }

    public String getS3Max() {
        return s3Max;
    }

    public String getS3Obt() {
        return s3Obt;
    }
}
