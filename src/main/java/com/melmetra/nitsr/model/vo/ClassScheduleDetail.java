package com.melmetra.nitsr.model.vo;

import i.b.b.v.c;

import java.util.List;

/**
 * day is a plain string. lectureList holds that entry's Lecture items and may be null.
 */
public class ClassScheduleDetail {
    @c("Day")
    private String day;

    @c("Detail")
    private List<Lecture> lectureList;

    public String getDay() {
        return day;
    }

    public List<Lecture> getLectureList() {
        return lectureList;
    }
}
