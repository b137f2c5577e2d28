package com.melmetra.nitsr.model.vo;

/**
 * One lecture of a class schedule day (ClassScheduleDetail.Detail). No screen reads its fields yet.
 */
public class Lecture {
}
