/*
 * Shows lab tests as cards in a RecyclerView and opens a LabTestDetailFragment when a card is
 * tapped. onBindViewHolder fills the card's text views from the LabTestList item and attaches the
 * click handler. The click swaps the detail fragment into the activity's fragment_frame container.
 */
package com.melmetra.nitsr.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.model.vo.LabTestList;
import com.melmetra.nitsr.viewImpl.activities.LabDetailsActivity;
import com.melmetra.nitsr.viewImpl.fragments.LabTestDetailFragment;

import java.util.List;

/**
 * Adapter class for Lab Tests List on the LabDetailsActivity.
 */
public class LabTestAdapter extends RecyclerView.Adapter<LabTestViewHolder> {

    /**
     * Holds the activity passed to the constructor. The click handler casts it to FragmentActivity
     * to reach its support fragment manager.
     */
    public Context context;
    private List<LabTestList> labTests;

    public LabTestAdapter(LabDetailsActivity context, List<LabTestList> labTests) {

        this.context = context;
        this.labTests = labTests;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return (labTests == null) ? 0 : labTests.size();
    }

    @Override
    public void onBindViewHolder(LabTestViewHolder holder, int position) {

        final LabTestList labTest = labTests.get(position);
        holder.title.setText(labTest.getTitle());
        holder.remark.setText(labTest.getCommonRemark());
        holder.doctorName.setText(labTest.getDoctorName());
        holder.visitDate.setText(labTest.getOpdDate());

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                Fragment labFragment = new LabTestDetailFragment();
                Bundle args = new Bundle();
                // The observation number is held as a string and parsed here, so it must be a
                // decimal integer or parseInt throws NumberFormatException on tap.
                args.putInt("OBSER_NO", Integer.parseInt(labTest.getObserNo()));
                labFragment.setArguments(args);
                // replace removes whatever fragment is in fragment_frame, and the back-stack entry
                // lets the back button restore it.
                fragmentTransaction.replace(R.id.fragment_frame, labFragment, "LAB_FRAGMENT");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

    }

    @Override
    public LabTestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_lab_details, null);

        return new LabTestViewHolder(itemView);
    }
}
