/*
 * Lists the student's courses, taken from CourseDao, as code/name rows and opens attendance
 * details for a tapped course. Each StudentCourse becomes a Data row with the course code as key
 * and the course name as value, shown through PersonalInfoAdapter. A child-attach listener puts a
 * click handler on every row as it appears. The handler maps the row's adapter position back to
 * the same course list. When the list is null, the screen stays empty and no handler is attached.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.adapter.PersonalInfoAdapter;
import com.melmetra.nitsr.model.Dao.CourseDao;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.model.vo.Data;
import com.melmetra.nitsr.model.vo.StudentCourse;
import com.melmetra.nitsr.viewImpl.activities.AttendanceDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SubjectInfoFragment extends Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subject_detail, container, false);
        Context context = requireActivity().getApplicationContext();

        ButterKnife.bind(this, view);
        // Final so the click handler below can read it. Row positions match indexes in this list
        // because courseRows is built from it one to one, in order.
        final List<StudentCourse> studentCourseList = new CourseDao().getCourseList();
        if (studentCourseList != null) {
            List<Data> courseRows = new ArrayList<>();
            for (StudentCourse studentCourse : studentCourseList) {
                Data courseRow = new Data();
                courseRow.setKey(studentCourse.getCourseCode());
                courseRow.setValue(studentCourse.getCourseName());
                courseRows.add(courseRow);

            }
            try {
                PersonalInfoAdapter courseAdapter = new PersonalInfoAdapter(context, courseRows);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(courseAdapter);
            } catch (NullPointerException e) {
                //do nothing
            }
            // Tapping a course row opens AttendanceDetailActivity for that course.
            recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View row) {
                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Position maps straight to the course, so a tap on the third row
                            // reads studentCourseList.get(2).
                            StudentCourse course = studentCourseList.get(recyclerView.getChildAdapterPosition(v));
                            Intent intent = new Intent(getActivity(), AttendanceDetailActivity.class);
                            // The registration number comes from the stored user information at
                            // tap time, not from when the list was built.
                            intent.putExtra("REG_NO", new UserInformationDao().getUserInfo().getRegNo());
                            intent.putExtra("COURSE_NO", course.getCourseNo());
                            intent.putExtra("COURSE_NAME", course.getCourseName());
                            startActivity(intent);
                        }
                    });
                }

                @Override
                public void onChildViewDetachedFromWindow(View row) {
                }
            });
        }
        return view;
    }
}
