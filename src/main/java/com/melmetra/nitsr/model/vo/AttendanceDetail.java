/*
 * Summarizes attendance for one course as Gson maps it: course name and number, faculty name,
 * present, absent and total counts, and a percentage.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

public class AttendanceDetail {

    @SerializedName("Absent")
    private int absent;

    @SerializedName("Course_Name")
    private String courseName;

    @SerializedName("CourseNo")
    private String courseNo;

    /**
     * The Java name differs from the JSON key: facultyName is filled from UaName.
     */
    @SerializedName("UaName")
    private String facultyName;

    /**
     * Taken as sent rather than computed from present and totalClass, so nothing here keeps it
     * equal to, for example, 75.0 for 30 of 40.
     */
    @SerializedName("Percentage")
    private float percentage;

    @SerializedName("Present")
    private int present;

    @SerializedName("Total_Class")
    private int totalClass;

    public int getAbsent() {
        return absent;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public float getPercentage() {
        return percentage;
    }

    public int getPresent() {
        return present;
    }

    public int getTotalClass() {
        return totalClass;
    }
}
