/*
 * Shows the personal details of the student passed in the fragment arguments under
 * BundleKey.STUDENT_INFO. The details are shown as rows built by PersonalInfoAdapter in a vertical
 * RecyclerView.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.content.Context;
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
import com.melmetra.nitsr.common.BundleKey;
import com.melmetra.nitsr.model.vo.Data;
import com.melmetra.nitsr.model.vo.StudentInformation;

import java.util.List;

public class PersonalInfoFragment extends Fragment {
    @BindView(R.id.rv_attendance_detail)
    RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_personal_details, container, false);
        ButterKnife.bind(this, layout);
        // The application context feeds both the adapter and the layout manager.
        Context context = requireActivity().getApplicationContext();
        try {
            // With no arguments, getArguments() returns null and the NullPointerException is
            // caught below. The layout then comes back with no adapter, as it also does when the
            // argument is null.
            StudentInformation info = (StudentInformation) getArguments().get(BundleKey.STUDENT_INFO.getKey());
            if (info != null) {
                List<Data> personalDetailsList = info.getStudentInfo();
                PersonalInfoAdapter personalInfoAdapter = new PersonalInfoAdapter(context,personalDetailsList);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(personalInfoAdapter);
            }
        } catch (NullPointerException e) {

        }

        return layout;
    }
}
