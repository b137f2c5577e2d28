/*
 * Assigns ApplyLeaveFragment's sixteen annotated fields. ButterKnife.bind in the fragment finds
 * this class by name and constructs it with the fragment and its inflated root view, so every
 * field is set before onCreateView goes on.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.melmetra.nitsr.R;

/**
 * Keeps no reference to the fragment or its views, which is why unbind has nothing to clear.
 */
public class ApplyLeaveFragment_ViewBinding implements Unbinder {
    public ApplyLeaveFragment_ViewBinding(ApplyLeaveFragment target, View view) {
        target.sv = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.sv, "field 'sv'", ScrollView.class);
        target.spiLeaveName = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.spi_leave_name, "field 'spiLeaveName'", Spinner.class);
        target.radGroup = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rad_group, "field 'radGroup'", RadioGroup.class);
        target.rbFullDay = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rb_full_day, "field 'rbFullDay'", RadioButton.class);
        target.rbHalfDay = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rb_half_day, "field 'rbHalfDay'", RadioButton.class);
        target.tvBalanceLeave = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_balance_leave, "field 'tvBalanceLeave'", TextView.class);
        target.editFromDate = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edit_from_date, "field 'editFromDate'", EditText.class);
        target.editToDate = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edit_to_date, "field 'editToDate'", EditText.class);
        target.edtDays = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edt_days, "field 'edtDays'", TextView.class);
        target.edtJoiningDate = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edt_joining_date, "field 'edtJoiningDate'", EditText.class);
        target.spiLeaveNoon = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.spi_leave_noon, "field 'spiLeaveNoon'", Spinner.class);
        target.edtLeaveReason = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edt_leave_reason, "field 'edtLeaveReason'", EditText.class);
        target.edtLeaveAddress = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edt_leave_address, "field 'edtLeaveAddress'", EditText.class);
        target.spiPath = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.spi_path, "field 'spiPath'", Spinner.class);
        target.btnLeaveApplySubmit = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btn_leave_apply_submit, "field 'btnLeaveApplySubmit'", Button.class);
        target.etChargeHanded = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edt_charge_handed, "field 'etChargeHanded'", EditText.class);
    }

    /**
     * Leaves every field set, so the fragment still holds its views after unbind.
     */
    @Override
    public void unbind() {
    }
}
