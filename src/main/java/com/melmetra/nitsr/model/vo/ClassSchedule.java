/*
 * Wraps the ClassTables JSON array as a list of per-day schedule entries; the list is null when
 * the key is absent.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassSchedule {
    @SerializedName("ClassTables")
    private List<ClassScheduleDetail> classScheduleDetailList;

    public List<ClassScheduleDetail> getClassScheduleDetailList() {
        return classScheduleDetailList;
    }
}
