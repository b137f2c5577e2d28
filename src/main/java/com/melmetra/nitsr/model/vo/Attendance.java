/*
 * Gathers an attendance reply as Gson maps it, extending Status: per-subject entries, per-course
 * summaries, the course list and the student info.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Attendance extends Status {

    /**
     * A list whose key is absent stays null rather than empty, so callers must null-check before
     * iterating.
     */
    @SerializedName("AttendanceBySubject")
    private List<AttendanceBySubject> attendanceBySubjectList;

    @SerializedName("AttendanceDetails")
    private List<AttendanceDetail> attendanceDetails;

    @SerializedName("StudentCourses")
    private List<StudentCourse> studentCourses;

    @SerializedName("StudInfo")
    private StudentInfo studentInfo;

    public List<AttendanceBySubject> getAttendanceBySubjectList() {
        return attendanceBySubjectList;
    }

    public List<AttendanceDetail> getAttendanceDetails() {
        return attendanceDetails;
    }

    public List<StudentCourse> getStudentCourses() {
        return studentCourses;
    }

    public StudentInfo getStudentInfo() {
        return studentInfo;
    }

    /**
     * The per-subject list has no setter and is set only by deserialization.
     */
    public void setAttendanceDetails(List<AttendanceDetail> attendanceDetails) {
        this.attendanceDetails = attendanceDetails;
    }

    public void setStudentCourses(List<StudentCourse> studentCourses) {
        this.studentCourses = studentCourses;
    }

    public void setStudentInfo(StudentInfo studentInfo) {
        this.studentInfo = studentInfo;
    }
}
