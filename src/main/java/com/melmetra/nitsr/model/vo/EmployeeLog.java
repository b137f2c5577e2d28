package com.melmetra.nitsr.model.vo;

/**
 * One entry of an employee's log (Employee.EmployeeLogs). No screen reads its fields yet.
 */
public class EmployeeLog {
}
