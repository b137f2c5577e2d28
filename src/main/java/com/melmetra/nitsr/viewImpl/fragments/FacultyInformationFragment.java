/*
 * Shows the signed-in employee's details as a list. onCreateView binds the views and creates the
 * progress dialog. It then calls loadFacultyInfo, which reads the stored user and asks
 * EmployeePresenter for the details by user number. A successful answer arrives in showDataList, a
 * failure message in onLoadFailure. When no user is stored, NewSessionDialogFragment opens
 * instead.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.nitsr.MyApplication;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.common.AppUtils;
import com.melmetra.nitsr.presenter.EmployeePresenter;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.model.vo.Data;
import com.melmetra.nitsr.model.vo.UserInfo;
import com.melmetra.nitsr.adapter.PersonalInfoAdapter;
import com.melmetra.nitsr.view.contract.DataListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FacultyInformationFragment extends Fragment implements DataListView {
    @BindView(R.id.ll_faculty_information)
    LinearLayout llFacultyInformation;
    @BindView(R.id.civ_faculty_image)
    CircleImageView civFacultyImage;
    @BindView(R.id.rv_faculty_information)
    RecyclerView rvFacultyInformation;
    private ProgressDialogFragment progressDialog;


    /**
     * Builds a new adapter and layout manager each call, using the hosting activity as context, so
     * a later answer replaces the shown list.
     */
    @Override
    public void showDataList(List<Data> data) {
        PersonalInfoAdapter personalInfoAdapter = new PersonalInfoAdapter(getActivity(), data);
        rvFacultyInformation.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFacultyInformation.setAdapter(personalInfoAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faculty_information, container, false);
        ButterKnife.bind(this, view);

        // Created before loadFacultyInfo runs, so the loading callbacks find a dialog to work on.
        progressDialog = new ProgressDialogFragment();
        loadFacultyInfo();

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle("My Information");
        }

        MyApplication.getInstance().trackScreen("Faculty Information");
        return view;
    }

    /**
     * Shows the presenter's failure message as a short snackbar on the root layout.
     */
    @Override
    public void onLoadFailure(String message) {
        AppUtils.showSnackbar(llFacultyInformation, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.show(getFragmentManager(), "facultyInfo");
        }
    }

    @Override
    public void showLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Stops before any request when UserInformationDao returns no user, opening the session dialog
     * instead. Otherwise it sends the stored getUaNo value to the presenter.
     */
    public void loadFacultyInfo() {

        UserInformationDao dao = new UserInformationDao();
        UserInfo userInfo = dao.getUserInfo();

        if (userInfo == null) {
            showError();
        } else {
            EmployeePresenter presenter = new EmployeePresenter(this);
            presenter.loadEmployeeDetail(userInfo.getUaNo());
        }
    }

    /**
     * Opens NewSessionDialogFragment under the tag "FacultyInfo".
     */
    @Override
    public void showError() {
        NewSessionDialogFragment dialogFragment = new NewSessionDialogFragment();
        dialogFragment.show(getFragmentManager(), "FacultyInfo");
    }
}
