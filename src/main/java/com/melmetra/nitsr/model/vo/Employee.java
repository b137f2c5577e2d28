package com.melmetra.nitsr.model.vo;

import i.b.b.v.c;

import java.util.List;

/**
 * Employee response. employeeInfoList, employeeLogs and paySlip have no setters here and stay null
 * until filled.
 */
public class Employee extends Status {


    @c("EmployeeInfo")
    private List<Data> employeeInfoList;

    @c("EmployeeLogs")
    private List<EmployeeLog> employeeLogs;

    @c("PaySlip")
    private PaySlip paySlip;

    public List<Data> getEmployeeInfoList() {
        return employeeInfoList;
    }

    public List<EmployeeLog> getEmployeeLogs() {
        return employeeLogs;
    }

    public PaySlip getPaySlip() {
        return paySlip;
    }
}
