/*
 * Fills UpdateDialogFragment's message, feature list and two action views from the inflated dialog
 * layout when ButterKnife binds that fragment.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.melmetra.nitsr.R;

public class UpdateDialogFragment_ViewBinding implements Unbinder {
    public UpdateDialogFragment_ViewBinding(UpdateDialogFragment target, android.view.View source) {
        target.tvUpdateMessage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_update_message, "field 'tvUpdateMessage'", TextView.class);
        target.lvWhatsNew = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lv_whats_new, "field 'lvWhatsNew'", ListView.class);
        // tv_update and tv_update_cancel are the ids that UpdateDialogFragment.onClick switches
        // on. A lookup fails if any view is missing or is not the stated type.
        target.tvUpdate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        target.tvUpdateCancel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_update_cancel, "field 'tvUpdateCancel'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
