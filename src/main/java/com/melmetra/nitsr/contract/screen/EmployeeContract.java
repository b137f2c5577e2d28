package com.melmetra.nitsr.contract.screen;

import com.melmetra.nitsr.model.vo.Employee;
import com.melmetra.nitsr.model.vo.Status;

/**
 * The employee is looked up by id, and the result comes back through showEmployeeDetail.
 */
public interface EmployeeContract {
    void showStatus(int code, Status status);
    void hideProgress();
    void loadEmployeeDetail(String id);
    void showEmployeeDetail(Employee employee);
}
