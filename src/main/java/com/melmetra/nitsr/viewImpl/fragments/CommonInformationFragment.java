/*
 * Displays a list of key/value Data rows handed to the fragment in its arguments, one row per
 * entry, through PersonalInfoAdapter in a vertical RecyclerView. Nothing is loaded or changed
 * after the view is created.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.adapter.PersonalInfoAdapter;
import com.melmetra.nitsr.common.BundleKey;
import com.melmetra.nitsr.model.vo.Data;

import java.util.List;

/**
 * Shows a list of Data rows passed in the bundle under the key
 * BundleKey.COMMON_DISPLAY.getKey().
 */
public class CommonInformationFragment extends Fragment{
   private View rootView ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        rootView = inflater.inflate(R.layout.fragment_common_information, container, false);
        RecyclerView rvCommonInfo = rootView.findViewById(R.id.rv_common_info);
        // Arguments must be set before the view is created. If the bundle has no list under the
        // key, the cast gives null, and the RecyclerView gets neither adapter nor layout manager,
        // so the screen stays empty.
        List<Data> datalist = (List<Data>) getArguments().getSerializable(BundleKey.COMMON_DISPLAY.getKey());
        if(datalist!=null) {
            PersonalInfoAdapter adapter = new PersonalInfoAdapter(requireActivity().getApplicationContext(), datalist);
            rvCommonInfo.setLayoutManager(new LinearLayoutManager(requireActivity().getApplicationContext()));
            rvCommonInfo.setAdapter(adapter);
        }

        return rootView;
    }

}
