package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a list of ClassScheduleDetail. It has no setter and is null until filled.
 */
public class ClassSchedule {
    @SerializedName("ClassTables")
    private List<ClassScheduleDetail> classScheduleDetailList;

    public List<ClassScheduleDetail> getClassScheduleDetailList() {
        return classScheduleDetailList;
    }
}
