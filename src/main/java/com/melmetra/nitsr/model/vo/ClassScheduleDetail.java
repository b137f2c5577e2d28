package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * day is a plain string. lectureList holds that entry's Lecture items and may be null.
 */
public class ClassScheduleDetail {
    @SerializedName("Day")
    private String day;

    @SerializedName("Detail")
    private List<Lecture> lectureList;

    public String getDay() {
        return day;
    }

    public List<Lecture> getLectureList() {
        return lectureList;
    }
}
