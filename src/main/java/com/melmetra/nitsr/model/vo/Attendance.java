package com.melmetra.nitsr.model.vo;

import i.b.b.v.c;

import java.util.List;

/**
 * Attendance response extending Status. The lists and studentInfo stay null until set, and the
 * getters return the stored references, not copies. attendanceBySubjectList has no setter here.
 */
public class Attendance extends Status {

    @c("AttendanceBySubject")
    private List<AttendanceBySubject> attendanceBySubjectList;

    @c("AttendanceDetails")
    private List<AttendanceDetail> attendanceDetails;

    @c("StudentCourses")
    private List<StudentCourse> studentCourses;

    @c("StudInfo")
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
