package com.melmetra.nitsr.model.vo;

import i.b.b.v.c;

import java.util.List;

/**
 * Wraps a list of ClassScheduleDetail. It has no setter and is null until filled.
 */
public class ClassSchedule {
    @c("ClassTables")
    private List<ClassScheduleDetail> classScheduleDetailList;

    public List<ClassScheduleDetail> getClassScheduleDetailList() {
        return classScheduleDetailList;
    }
}
