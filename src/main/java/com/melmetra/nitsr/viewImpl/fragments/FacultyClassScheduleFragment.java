/*
 * Declares three bound views for a faculty class schedule screen and answers the BaseView loading
 * and error callbacks with no action. It overrides no onCreateView, so the Fragment default
 * applies.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.view.base.BaseView;

public class FacultyClassScheduleFragment extends Fragment implements BaseView {

    @BindView(R.id.ll_faculty_class_schedule)
    LinearLayout llFacultyClassSchedule;
    @BindView(R.id.spi_faculty_schedule_day)
    Spinner spiFacultyScheduleDay;
    @BindView(R.id.rv_faculty_class_schedule)
    RecyclerView rvFacultyClassSchedule;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }
}
