/*
 * Gson fills one course's external result from four keys, each kept as text; a missing key leaves
 * its field null.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

public class ExternalMark {

    @SerializedName("CourseCode")
    private String courseCode;

    @SerializedName("CourseName")
    private String courseName;

    /**
     * Credit is text as sent; parse it before summing credits.
     */
    @SerializedName("Credit")
    private String credit;

    @SerializedName("Grade")
    private String grade;

    public String getCourseCode() {
        return courseCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCredit() {
        return credit;
    }

    public String getGrade() {
        return grade;
    }
}
