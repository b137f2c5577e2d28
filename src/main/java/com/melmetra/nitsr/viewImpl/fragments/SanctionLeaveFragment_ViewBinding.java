/*
 * Fills SanctionLeaveFragment's layout and list fields from the inflated view when
 * ButterKnife.bind is called with that fragment. Each lookup needs the id to exist with the stated
 * view type, and the quoted field name identifies which one failed.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.melmetra.nitsr.R;

public class SanctionLeaveFragment_ViewBinding implements Unbinder {
    public SanctionLeaveFragment_ViewBinding(SanctionLeaveFragment target, android.view.View source) {
        target.rlSanctionLeave = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_sanction_leave, "field 'rlSanctionLeave'", RelativeLayout.class);
        target.lvSanctionStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lv_sanction_status, "field 'lvSanctionStatus'", ListView.class);
    }

    @Override
    public void unbind() {
    }
}
