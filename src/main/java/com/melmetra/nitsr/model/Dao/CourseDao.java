/*
 * Caches the student's course list in Realm and reads it back as StudentCourse objects.
 * storeCourse, given a non-null list, replaces all stored courses in one transaction.
 * getCourseList copies the rows out of Realm and maps them field by field, and deleteAllCourse
 * clears them. The Realm instance is opened when the DAO is created and is shared by all three
 * methods.
 */
package com.melmetra.nitsr.model.Dao;

import com.melmetra.nitsr.model.Realm.CourseRealm;
import com.melmetra.nitsr.model.vo.StudentCourse;

import io.realm.Realm;

import java.util.LinkedList;
import java.util.List;

public class CourseDao {
    private Realm mRealm = Realm.getDefaultInstance();

    public void deleteAllCourse(){
        mRealm.beginTransaction();
        mRealm.where(CourseRealm.class).findAll().deleteAllFromRealm();
        mRealm.commitTransaction();
    }

    public List<StudentCourse> getCourseList(){

        List<CourseRealm> courseList = mRealm.copyFromRealm(mRealm.where(CourseRealm.class).findAll());

        if(courseList!=null && courseList.size()!=0) {
            List<StudentCourse> courseVoList = new LinkedList<>();
            for (CourseRealm course : courseList) {
                StudentCourse vo = new StudentCourse();
                vo.setCourseCode(course.getCourseCode());
                vo.setCourseName(course.getCourseName());
                vo.setCourseNo(course.getCourseNo());
                vo.setSubId(course.getSubId());
                courseVoList.add(vo);
            }
            return courseVoList;
        }
        // Callers get null, not an empty list, when no course is stored.
        return null;
    }

    public void storeCourse(List<StudentCourse> courseList){
        // A null list leaves the stored courses untouched, while an empty list clears them all.
        if(courseList!=null) {
            mRealm.beginTransaction();
            mRealm.where(CourseRealm.class).findAll().deleteAllFromRealm();
            CourseRealm course = null;
            for (StudentCourse studentCourse : courseList) {
                course = mRealm.createObject(CourseRealm.class);
                course.setCourseCode(studentCourse.getCourseCode());
                course.setCourseName(studentCourse.getCourseName());
                course.setCourseNo(studentCourse.getCourseNo());
                course.setSubId(studentCourse.getSubId());
            }
            mRealm.commitTransaction();
        }
    }
}
