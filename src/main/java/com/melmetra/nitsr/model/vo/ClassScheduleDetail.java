/*
 * Pairs a day String with the list of Lecture entries under the JSON Detail key, giving one day of
 * the timetable.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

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
