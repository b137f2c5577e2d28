/*
 * Displays the sanction status entries of a leave response passed in the fragment arguments under
 * "LEAVE_DETAILS". onCreateView binds the views with ButterKnife, keeps the application context,
 * reads the response and fills the ListView. It then records the screen with the application
 * tracker.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.nitsr.MyApplication;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.adapter.SanctionLeaveAdapter;
import com.melmetra.nitsr.common.AppUtils;
import com.melmetra.nitsr.model.vo.ApplyLeaveResponse;
import com.melmetra.nitsr.model.vo.SanctionLeave;

import java.util.List;

public class SanctionLeaveFragment extends Fragment {
    private Context appContext;
    private ApplyLeaveResponse leaveResponse;

    @BindView(R.id.rl_sanction_leave)
    RelativeLayout rlSanctionLeave;
    @BindView(R.id.lv_sanction_status)
    ListView lvSanctionStatus;

    /**
     * A null response or a null list shows nothing. An empty list shows a short snackbar on the
     * layout instead of an empty list, and any other list gets a SanctionLeaveAdapter.
     */
    private void populateSanctionList() {
        if (leaveResponse != null) {
            List<SanctionLeave> leaves = leaveResponse.getSanctionLeaveList();
            if (leaves != null) {
                if (leaves.size() == 0) {
                    AppUtils.showSnackbar(rlSanctionLeave, "Sanction Leave not available", Snackbar.LENGTH_SHORT);
                } else {
                    SanctionLeaveAdapter adapter = new SanctionLeaveAdapter(appContext, leaves);
                    lvSanctionStatus.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View sanctionLeaveView = inflater.inflate(R.layout.fragment_sanction_leave, container, false);

        ButterKnife.bind(this, sanctionLeaveView);

        // Both the context and the response must be set before populateSanctionList, which uses
        // them together with the views bound just above.
        appContext = requireActivity().getApplicationContext();
        leaveResponse = (ApplyLeaveResponse) getArguments().getSerializable("LEAVE_DETAILS");
        populateSanctionList();
        MyApplication.getInstance().trackScreen("Sanction leave fragment");
        return sanctionLeaveView;
    }
}
