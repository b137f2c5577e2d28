/*
 * Extends Status with three parts of an employee reply mapped by Gson: the EmployeeInfo list of
 * Data entries, the EmployeeLogs list and a single PaySlip; all are read-only and null when
 * absent.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Employee extends Status {


    @SerializedName("EmployeeInfo")
    private List<Data> employeeInfoList;

    @SerializedName("EmployeeLogs")
    private List<EmployeeLog> employeeLogs;

    @SerializedName("PaySlip")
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
