package com.melmetra.nitsr.model.vo;

import i.b.b.v.c;

public class AttendanceDetail {

    @c("Absent")
    private int absent;

    @c("Course_Name")
    private String courseName;

    @c("CourseNo")
    private String courseNo;

    @c("UaName")
    private String facultyName;

    /**
     * percentage is stored as received, not computed from present and totalClass, so the values
     * are not forced to agree. The int counts read 0 when unset.
     */
    @c("Percentage")
    private float percentage;

    @c("Present")
    private int present;

    @c("Total_Class")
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
