/*
 * Inflates the contact layout and binds its list. When a student record is found in the arguments,
 * it fills the list through PersonalInfoAdapter with a vertical LinearLayoutManager.
 */
package com.melmetra.nitsr.viewImpl.fragments;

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
import com.melmetra.nitsr.common.BundleKey;
import com.melmetra.nitsr.model.vo.Data;
import com.melmetra.nitsr.model.vo.StudentInformation;
import com.melmetra.nitsr.adapter.PersonalInfoAdapter;

import java.util.List;

/**
 * Lists the contact entries of the StudentInformation passed in the arguments under the key
 * BundleKey.STUDENT_INFO.getKey().
 */
public class ContactInfoFragment extends Fragment {

    @BindView(R.id.rv_attendance_detail)
    RecyclerView recyclerView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contact_details, container, false);
        ButterKnife.bind(this, view);
        // A fragment created without arguments gets null from getArguments(). The resulting
        // NullPointerException is caught and printed, and the view is returned with no adapter
        // set. A value of another class stored under the key is not caught and throws
        // ClassCastException.
        try {
            StudentInformation studentInformation = (StudentInformation) getArguments().get(BundleKey.STUDENT_INFO.getKey());
            // A missing key yields null and leaves the list without an adapter, the same outcome
            // as missing arguments.
            if (studentInformation != null) {
                List<Data> data = studentInformation.getContactInfo();
                PersonalInfoAdapter  adapter = new PersonalInfoAdapter(getActivity(),data);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(adapter);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return view;
    }

}
