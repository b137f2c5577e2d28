/*
 * Screen that lists doctor prescriptions for the user id stored by UserInformationDao. onCreate
 * binds views, reads that id and asks a PrescriptionPresenter to load prescriptions for it, and
 * the presenter answers through the DoctorPrescriptionView callbacks. A successful load fills the
 * RecyclerView through PrescriptionAdapter and a failure shows a snackbar on rlMain. The Up button
 * first closes a visible PrescriptionDetailFragment and only then leaves the screen.
 */
package com.melmetra.nitsr.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.common.AppUtils;
import com.melmetra.nitsr.adapter.PrescriptionAdapter;
import com.melmetra.nitsr.contract.view.DoctorPrescriptionPresenter;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.model.vo.DoctorPrescription;
import com.melmetra.nitsr.model.vo.DoctorPrescriptionData;
import com.melmetra.nitsr.session.presenter.PrescriptionPresenter;
import com.melmetra.nitsr.view.contract.DoctorPrescriptionView;
import com.melmetra.nitsr.viewImpl.fragments.NewSessionDialogFragment;
import com.melmetra.nitsr.viewImpl.fragments.PrescriptionDetailFragment;
import com.melmetra.nitsr.viewImpl.fragments.ProgressDialogFragment;

import java.util.List;

public class DoctorPrescriptionActivity extends AppCompatActivity implements DoctorPrescriptionView {

    /**
     * Filled by ButterKnife.bind through DoctorPrescriptionActivity_ViewBinding; the other views
     * are looked up with findViewById.
     */
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    Toolbar toolbar;

    PrescriptionAdapter prescriptionAdapter;

    RecyclerView recyclerView;

    List<DoctorPrescriptionData> prescriptionDataList;

    private String userId;

    private ProgressDialogFragment progressFragment;
    /**
     * Typed as the DoctorPrescriptionPresenter interface and set to a PrescriptionPresenter in
     * onCreate.
     */
    private DoctorPrescriptionPresenter presenter;


    @Override
    public void onLoadFailure(String error) {
        // progressFragment is not null-checked here because onCreate creates it before the load is
        // started.
        progressFragment.dismiss();
        AppUtils.showSnackbar(rlMain, error, Snackbar.LENGTH_SHORT);

    }

    @Override
    public void showLoading() {
        progressFragment.dismiss();

    }

    @Override
    public void hideLoading() {
        progressFragment.show(getSupportFragmentManager(),
                "show");
    }

    @Override
    public void showError() {
        new NewSessionDialogFragment()
                .show(getSupportFragmentManager(),
                        getClass().getSimpleName());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_prescription);
        ButterKnife.bind(this);

        recyclerView = findViewById(R.id.recycler_view);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns a bar here because setSupportActionBar ran just before it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Doctor Prescription");
        progressFragment = new ProgressDialogFragment();


        // getUserInfo's result is used without a null check, so stored user information must exist
        // before this screen opens.
        userId = new UserInformationDao().getUserInfo().getIdNo();
        presenter = new PrescriptionPresenter(this);
        presenter.loadPrescription(userId);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // The detail fragment is found by its tag DOC_PRESCRIPTION; while it is visible,
                // Up pops it off the back stack and keeps the list on screen, otherwise Up closes
                // the activity.
                PrescriptionDetailFragment prescriptionDetailFragment = (PrescriptionDetailFragment) getSupportFragmentManager().findFragmentByTag("DOC_PRESCRIPTION");
                if (prescriptionDetailFragment != null && prescriptionDetailFragment.isVisible()) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    finish();
                }
                // Returning true marks the item as handled, so the superclass handler is skipped.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showDoctorPrescription(DoctorPrescription doctorPrescription) {
        progressFragment.dismiss();
        prescriptionDataList = doctorPrescription.getDoctorPrescriptionDataList();

        // A null list shows a toast instead of filling the RecyclerView; an empty list still
        // installs the adapter, with no rows.
        if (prescriptionDataList != null) {
            prescriptionAdapter = new PrescriptionAdapter(this, prescriptionDataList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(prescriptionAdapter);
        } else
        {
            Toast.makeText(DoctorPrescriptionActivity.this, "Doctor Prescription not available", Toast.LENGTH_SHORT).show();
        }
    }
}
