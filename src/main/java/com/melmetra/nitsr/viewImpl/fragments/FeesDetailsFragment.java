/*
 * Lists the fees paid by the stored user. onCreateView binds the views, sets the title and at once
 * asks FeesPresenter for the fees of the user's registration number. The answer arrives in
 * showFeesPaid, which fills the list with a FeesAdapter. Status messages arrive in showStatus and
 * appear as snackbars on the root layout. When no user is stored, NewSessionDialogFragment opens
 * instead of a request.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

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
import com.melmetra.nitsr.presenter.FeesPresenter;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.model.vo.FeesPaid;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.model.vo.UserInfo;
import com.melmetra.nitsr.adapter.FeesAdapter;
import com.melmetra.nitsr.view.contract.FeesView;

public class FeesDetailsFragment extends Fragment implements FeesView {

    private Context context;
    private ProgressDialogFragment progressDialog;

    @BindView(R.id.btn_fees_show)
    Button btnFeesShow;
    @BindView(R.id.rl_fees_paid)
    RelativeLayout rlFeesPaid;
    @BindView(R.id.edt_fees_reg_no)
    EditText edtFeesRegNo;
    @BindView(R.id.rv_fees)
    RecyclerView rvFees;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fees_details, container, false);
        ButterKnife.bind(this, view);

        // The application context is kept and later passed to the adapter and its layout manager.
        context = getActivity().getApplicationContext();

        progressDialog = new ProgressDialogFragment();

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.nav_fees_paid));
        }

        // The request uses the stored registration number, not the text field. A missing user
        // opens the session dialog.
        UserInformationDao dao = new UserInformationDao();
        UserInfo userInfo = dao.getUserInfo();

        if (userInfo == null) {
            showError();
        } else {
            String regNo = userInfo.getRegNo();
            FeesPresenter feesPresenter = new FeesPresenter(this);
            feesPresenter.fetchFeesPaid(regNo);
        }

        MyApplication.getInstance().trackScreen("Fees Detail");
        return view;
    }

    /**
     * A null answer leaves the list as it was. Any exception while building the adapter is printed
     * and swallowed, which also keeps the previous list on screen.
     */
    @Override
    public void showFeesPaid(FeesPaid details) {

        if (details != null) {
            try {
                FeesAdapter feesDetailsAdapter = new FeesAdapter(context, details.getFeesDetails());
                rvFees.setLayoutManager(new LinearLayoutManager(context));
                rvFees.setAdapter(feesDetailsAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showStatus(Status status) {

        if (status != null) {
            AppUtils.showSnackbar(rlFeesPaid, status.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.show(getFragmentManager(), "show");
        }
    }

    @Override
    public void showLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Opens NewSessionDialogFragment under the tag "session".
     */
    @Override
    public void showError() {
        NewSessionDialogFragment dialogFragment = new NewSessionDialogFragment();
        dialogFragment.show(getFragmentManager(), "session");
    }
}
