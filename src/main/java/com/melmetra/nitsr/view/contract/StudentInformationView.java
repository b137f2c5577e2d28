/*
 * Screen contract that receives a student's information or a status result, plus the shared
 * loading and error calls.
 */
package com.melmetra.nitsr.view.contract;

import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.model.vo.StudentInformation;
import com.melmetra.nitsr.view.base.BaseView;

public interface StudentInformationView extends BaseView {

    void showStudentInformation(StudentInformation information);

    void showStatus(Status status);
}
