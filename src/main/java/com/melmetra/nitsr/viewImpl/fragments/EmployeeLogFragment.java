/*
 * Declares a screen that implements BaseView and View.OnClickListener. Its fields hold the
 * from-date and to-date inputs, a fetch button, a result list and the header lines around that
 * list. EmployeeLogFragment_ViewBinding fills these fields by id from the bound layout.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.view.base.BaseView;

public class EmployeeLogFragment extends Fragment implements BaseView, View.OnClickListener {

    @BindView(R.id.rl_employee_log)
    RelativeLayout rlEmployeeLog;
    @BindView(R.id.edt_log_from_date)
    EditText edtLogFromDate;
    @BindView(R.id.edt_log_to_date)
    EditText edtLogToDate;
    @BindView(R.id.btn_log_get)
    Button btnLogGet;
    @BindView(R.id.rv_log_detail)
    RecyclerView rvLogDetail;
    @BindView(R.id.ll_log_title_header)
    LinearLayout llLogTitleHeader;
    /**
     * The header views above and below are plain View fields, which matches the untyped lookup in
     * the binding class.
     */
    @BindView(R.id.vw_log_header_above)
    View vwLogHeaderAbove;
    @BindView(R.id.vw_log_header_below)
    View vwLogHeaderBelow;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void onClick(View view) {

    }
}
