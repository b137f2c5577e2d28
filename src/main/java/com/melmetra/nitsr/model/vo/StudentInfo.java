/*
 * Holds a short student summary that Gson reads from the "RegNo", "StudentName", "Branch",
 * "Semester" and "RollNo" keys. The fields are private with getters only, so no code here changes
 * them after parsing, and an absent key makes its getter return null.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

public class StudentInfo {

    @SerializedName("RegNo")
    private String regNo;

    @SerializedName("StudentName")
    private String studentName;

    @SerializedName("Branch")
    private String branch;

    @SerializedName("Semester")
    private String semester;

    @SerializedName("RollNo")
    private String rollNo;

    public String getRegNo() {
        return regNo;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getBranch() {
        return branch;
    }

    public String getSemester() {
        return semester;
    }

    public String getRollNo() {
        return rollNo;
    }
}
