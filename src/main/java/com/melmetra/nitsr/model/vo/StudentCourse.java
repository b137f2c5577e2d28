/*
 * Holds one course entry that Gson reads as four Strings: number, name, code and SubId. Each field
 * has a getter and a setter, and the setters store values unchecked, so null or empty text passes
 * through. The class does not override equals, so two instances with identical fields are still
 * unequal.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StudentCourse implements Serializable {

    @SerializedName("CourseNo")
    private String courseNo;

    @SerializedName("CourseName")
    private String courseName;

    @SerializedName("CourseCode")
    private String courseCode;

    @SerializedName("SubId")
    private String subId;

    public String getCourseNo() {
        return courseNo;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public String getSubId() {
        return subId;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }
}
