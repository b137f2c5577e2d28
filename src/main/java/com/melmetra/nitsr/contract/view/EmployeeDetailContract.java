/*
 * An employee is looked up by id, and the coded status and the employee result each have their own
 * callback.
 */
package com.melmetra.nitsr.contract.view;

import com.melmetra.nitsr.model.vo.Employee;
import com.melmetra.nitsr.model.vo.Status;

public interface EmployeeDetailContract {
    void loadEmployee(String id);
    void hideProgress();
    void showEmployeeStatus(int code, Status status);
    void showEmployee(Employee employee);
}
