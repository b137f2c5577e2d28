package com.melmetra.nitsr.contract.screen;

import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.model.vo.StudentInformation;

/**
 * Student details are loaded by the enrollment number.
 */
public interface StudentContract {
    void showStatus(int code, Status status);
    void hideProgress();
    void showStudentInfo(StudentInformation studentInformation);
    void loadStudentInfo(String enrollmentNo);
}
