package com.melmetra.nitsr.model.Dao;

import com.melmetra.nitsr.model.Realm.CourseRealm;
import com.melmetra.nitsr.model.vo.StudentCourse;

import io.realm.Realm;

import java.util.LinkedList;
import java.util.List;

public class CourseDao {
    private Realm mRealm = Realm.getDefaultInstance();

    public void deleteAllCourse(){
        mRealm.a();
        mRealm.where(CourseRealm.class).g().f();
        mRealm.F();
    }

    public List<StudentCourse> getCourseList(){

        List<CourseRealm> courseList = mRealm.f0(mRealm.where(CourseRealm.class).g());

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
        return null;
    }

    public void storeCourse(List<StudentCourse> courseList){
        if(courseList!=null) {
            mRealm.a();
            mRealm.where(CourseRealm.class).g().f();
            CourseRealm course = null;
            for (StudentCourse studentCourse : courseList) {
                course = mRealm.createObject(CourseRealm.class);
                course.setCourseCode(studentCourse.getCourseCode());
                course.setCourseName(studentCourse.getCourseName());
                course.setCourseNo(studentCourse.getCourseNo());
                course.setSubId(studentCourse.getSubId());
            }
            mRealm.F();
        }
    }
}
