/*
 * Displays one lab test result for an observation number taken from the fragment arguments.
 * onCreateView binds thirteen TextViews, creates the progress dialog and a LabTestPresenter, and
 * asks the presenter to load the test. The presenter then answers through the LabResultView
 * callbacks. showLabResult copies the report into the TextViews, or shows a toast when there is no
 * result. onLoadFailure only dismisses the dialog, and showError opens a new-session dialog.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.melmetra.nitsr.MyApplication;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.contract.screen.LabTestContract;
import com.melmetra.nitsr.model.vo.LabTest;
import com.melmetra.nitsr.model.vo.LabTestReport;
import com.melmetra.nitsr.presenter.LabTestPresenter;
import com.melmetra.nitsr.view.contract.LabResultView;

public class LabTestDetailFragment extends Fragment implements LabResultView {
    TextView labelTitle;
    TextView patientName;
    TextView doctorName;
    TextView groupName;
    TextView contentName;
    TextView unit;
    TextView normalRange;
    TextView patientValue;
    TextView remark;
    TextView commonRemark;
    TextView age;
    TextView sex;
    TextView subDept ;
    String obserNoText;
    /**
     * Stays 0 when the fragment has no arguments or the bundle lacks OBSER_NO.
     */
    int obserNo ;
    private ProgressDialogFragment loadingDialog ;
    private LabTestContract presenter;

    /**
     * Must run before any presenter callback, because showReport and the loading callbacks use
     * these fields. It also creates the progress dialog and a first presenter.
     */
    private void bindViews(View view){
        labelTitle = view.findViewById(R.id.tv_lbl_title);
        patientName = view.findViewById(R.id.tv_patient_name);
        doctorName = view.findViewById(R.id.tv_doctor_name);
        groupName = view.findViewById(R.id.tv_group_name);
        contentName = view.findViewById(R.id.tv_content_name);
        unit = view.findViewById(R.id.tv_unit);
        normalRange = view.findViewById(R.id.tv_normal_range);
        patientValue = view.findViewById(R.id.tv_patient_value);
        remark = view.findViewById(R.id.tv_remark);
        commonRemark = view.findViewById(R.id.tv_common_remark);
        age = view.findViewById(R.id.tv_age);
        sex = view.findViewById(R.id.tv_sex);
        subDept = view.findViewById(R.id.tv_sub_dept);
        loadingDialog = new ProgressDialogFragment();
        presenter = new LabTestPresenter(this);
    }

    /**
     * Copies each getter of the report straight into its TextView. No field is formatted or
     * checked, so whatever the report holds is shown as is.
     */
    private void showReport(LabTestReport report){
        labelTitle.setText(report.getTitle());
        patientName.setText(report.getPatientName());
        doctorName.setText(report.getDoctorName());
        groupName.setText(report.getGroupName());
        contentName.setText(report.getContentName());
        unit.setText(report.getUnit());
        normalRange.setText(report.getNormalRange());
        patientValue.setText(report.getPatientValue());
        remark.setText(report.getRemark());
        commonRemark.setText(report.getCommonRemark());
        age.setText(report.getAge());
        sex.setText(report.getSex());
        subDept.setText(report.getSubDept());
    }
    @Override
    public void showLabResult(LabTest labTest) {
        // dismiss() is called on the loading dialog first, whatever the result. A null result then
        // shows a short toast instead of the report.
        loadingDialog.dismiss();
        if(labTest!=null){
            // The report sits two levels below the LabTest passed in, reached through its lab test
            // data.
            LabTestReport report = labTest.getLabTestData().getLabTestReport();
            showReport(report);
        }
        else{
            Toast.makeText(requireActivity(), "Lab Test Detail not available", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_lab_test_detail, container, false);
        bindViews(fragmentView);

        Bundle bundle = getArguments();
        if(bundle!=null) {
            // Reads the number with a default of 0, so a bundle without OBSER_NO still produces a
            // request.
            obserNo = bundle.getInt("OBSER_NO", 0);
        }
        // The presenter takes the number as text, so OBSER_NO 57 is sent as "57", and a missing
        // number is sent as "0".
        obserNoText = String.valueOf(obserNo);
        presenter = new LabTestPresenter(this);
        presenter.loadLabTest(obserNoText);
        return fragmentView;
    }

    @Override
    public void onLoadFailure(String message) {
        // The message is ignored. The TextViews keep whatever they held before.
        loadingDialog.dismiss();
    }

    @Override
    public void showLoading() {
        // The null check only matters before bindViews has run, since bindViews creates the
        // dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        // Any exception from show is tracked as an Illegal State event for Lab Details instead of
        // propagating.
        try {
            loadingDialog.show(getFragmentManager(), "show");
        } catch (Exception e) {
            MyApplication.getInstance().trackException(e);
            MyApplication.getInstance().trackEvent("Exception",
                    "Illegal State", "Lab Details");
        }
    }

    @Override
    public void showError() {
        try {
            // Opens a new-session dialog under the tag "Expire". A failure to show it is tracked
            // as an Illegal State event for Lab Test Detail.
            NewSessionDialogFragment newSessionDialogFragment = new NewSessionDialogFragment();
            newSessionDialogFragment.show(getFragmentManager(), "Expire");
        } catch (Exception e) {
            MyApplication.getInstance().trackException(e);
            MyApplication.getInstance().trackEvent("Exception",
                    "Illegal State", "Lab Test Detail");
        }
    }
}
