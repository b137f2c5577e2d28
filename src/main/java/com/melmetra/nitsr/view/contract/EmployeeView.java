/*
 * Screen contract that receives employee details or a status result, plus the shared loading
 * calls.
 */
package com.melmetra.nitsr.view.contract;

import com.melmetra.nitsr.model.vo.Employee;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.view.base.BaseView;

public interface EmployeeView extends BaseView {

    void showStatus(Status status);

    void showEmployee(Employee employee);

}
