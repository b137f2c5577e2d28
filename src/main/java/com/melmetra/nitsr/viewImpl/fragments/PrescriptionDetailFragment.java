/*
 * Displays one outpatient prescription for an OPD id taken from the fragment arguments.
 * onCreateView binds the views, creates the progress dialog and a PrescriptionPresenter, and
 * requests the prescription. The presenter answers through the PrescriptionListView callbacks.
 * showPrescriptionData fills the patient and vital-sign TextViews, rewrites the visit date to
 * day-first form, and lists medicines and lab tests in two separate RecyclerViews. Failures only
 * dismiss the dialog, and showError does nothing.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.adapter.LabDetailsAdapter;
import com.melmetra.nitsr.adapter.MedicineAdapter;
import com.melmetra.nitsr.contract.screen.PrescriptionContract;
import com.melmetra.nitsr.model.vo.LabDetails;
import com.melmetra.nitsr.model.vo.MedicineDetail;
import com.melmetra.nitsr.model.vo.PrescriptionList;
import com.melmetra.nitsr.model.vo.PrescriptionListData;
import com.melmetra.nitsr.presenter.PrescriptionPresenter;
import com.melmetra.nitsr.view.contract.PrescriptionListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PrescriptionDetailFragment extends Fragment implements PrescriptionListView {
  TextView opdNo;
  TextView date;
  TextView patient;
  TextView age;
  TextView gender;
  TextView doctorName;
  TextView temperature;
  TextView bloodPressure;
  TextView resp;
  TextView pulse;
  TextView complaints;
  TextView findings;
  TextView diagnosis;
  TextView instructions;
  RecyclerView labRecycler;
  RecyclerView medicineRecycler;
  ProgressDialogFragment loadingDialog;
  MedicineAdapter medicineAdapter;
  LabDetailsAdapter labAdapter;
  PrescriptionContract presenter;
  /**
   * Stays 0 when there are no arguments or the bundle lacks OPD_ID.
   */
  int opdId;
  String opdIdText;

  /**
   * Only finds views. The progress dialog and presenter are created afterwards in onCreateView.
   */
  private void bindViews(View view) {
    opdNo = view.findViewById(R.id.tv_opd_no);
    date = view.findViewById(R.id.tv_date);
    patient = view.findViewById(R.id.tv_patient);
    age = view.findViewById(R.id.tv_age);
    gender = view.findViewById(R.id.tv_gender);
    doctorName = view.findViewById(R.id.tv_doctor_name);
    temperature = view.findViewById(R.id.tv_temperature);
    bloodPressure = view.findViewById(R.id.tv_blood_pressure);
    resp = view.findViewById(R.id.tv_resp);
    pulse = view.findViewById(R.id.tv_pulse);
    complaints = view.findViewById(R.id.tv_complaints);
    findings = view.findViewById(R.id.tv_findings);
    diagnosis = view.findViewById(R.id.tv_diagnosis);
    instructions = view.findViewById(R.id.tv_instructions);
    labRecycler = view.findViewById(R.id.recycler_view);
    medicineRecycler = view.findViewById(R.id.recycler_view_medicine_details);
  }

  private void showPrescriptionData(PrescriptionListData data) {
    String opdIdLabel = String.valueOf(data.getPatientDetails().getOpdId());
    // The id is shown after a fixed prefix, so an OPD id of 42 reads "XYZ/OPD/42".
    opdNo.setText("XYZ/OPD/" + opdIdLabel);
    patient.setText(data.getPatientDetails().getPatientName());
    String dateS = data.getPatientDetails().getOpdDate();
    // The server date is read as month/day/year with a 12-hour-clock time (hh accepts 1 to 12). It
    // is re-printed as day/month/year, without the time.
    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss");
    Date input = null;
    try {
      input = sdf.parse(dateS);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    String dateInString = new SimpleDateFormat("dd/MM/yyyy").format(input);
    date.setText(dateInString);
    age.setText(data.getPatientDetails().getAge());
    gender.setText(data.getPatientDetails().getSex());
    doctorName.setText(data.getPatientDetails().getDoctorName());
    temperature.setText(data.getPatientDetails().getTemp());
    bloodPressure.setText(data.getPatientDetails().getbP());
    resp.setText(data.getPatientDetails().getResp());
    pulse.setText(data.getPatientDetails().getPulse());
    complaints.setText(data.getPatientDetails().getComplaint());
    findings.setText(data.getPatientDetails().getFinding());
    diagnosis.setText(data.getPatientDetails().getDiagnosis());
    instructions.setText(data.getPatientDetails().getInstruction());

    // Each result builds new adapters with vertical LinearLayoutManagers, so a later result
    // replaces the rows of an earlier one rather than adding to them.
    List<MedicineDetail> medicineDetailList = data.getMedicineDetails();
    List<LabDetails> labDetailsList = data.getLabDetails();
    medicineAdapter = new MedicineAdapter(requireActivity(), medicineDetailList);
    LinearLayoutManager medicineLayoutManager = new LinearLayoutManager(requireActivity());
    medicineRecycler.setLayoutManager(medicineLayoutManager);
    medicineRecycler.setAdapter(medicineAdapter);

    labAdapter = new LabDetailsAdapter(requireActivity(), labDetailsList);
    LinearLayoutManager labLayoutManager = new LinearLayoutManager(requireActivity());
    labRecycler.setLayoutManager(labLayoutManager);
    labRecycler.setAdapter(labAdapter);
  }

  @Override
  public void showPrescriptionList(PrescriptionList prescriptionList) {
    // dismiss() is called on the loading dialog first. A null prescription list then leaves the screen
    // as it was.
    loadingDialog.dismiss();
    if (prescriptionList != null) {
      PrescriptionListData data = prescriptionList.getPrescriptionListData();
      // The data object is passed on unchecked. showPrescriptionData reads its patient details,
      // medicine list and lab list directly.
      showPrescriptionData(data);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View fragmentView = inflater.inflate(R.layout.prescription_detail, container, false);
    bindViews(fragmentView);
    // Created before the request starts, so the callbacks that dismiss or show the dialog find it
    // set.
    loadingDialog = new ProgressDialogFragment();
    Bundle bundle = getArguments();
    if (bundle != null) {
      opdId = bundle.getInt("OPD_ID", 0);
    }
    // The presenter takes the id as text, so OPD_ID 42 is sent as "42", and a missing id is sent
    // as "0".
    opdIdText = String.valueOf(opdId);
    presenter = new PrescriptionPresenter(this);
    presenter.loadPrescriptionList(opdIdText);
    return fragmentView;
  }

  @Override
  public void onLoadFailure(String message) {
    // The message is ignored. The views keep what they held.
    loadingDialog.dismiss();
  }

  @Override
  public void showLoading() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void hideLoading() {
    // Any exception from show is swallowed without tracking.
    try {
      loadingDialog.show(getFragmentManager(), "show");
    } catch (Exception e) {
    }
  }

  /**
   * A presenter error changes nothing on screen and opens no dialog.
   */
  @Override
  public void showError() {
  }
}
