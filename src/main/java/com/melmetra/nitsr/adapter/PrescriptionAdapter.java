/*
 * Lists doctor prescriptions with their date, findings and complaint, and opens a detail screen
 * when a row's view button is tapped. A tap replaces the content of the host activity's fragment
 * frame with a PrescriptionDetailFragment, which receives the prescription's OPD id under the key
 * "OPD_ID". The change goes on the back stack, so Back returns to this list.
 */
package com.melmetra.nitsr.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.model.vo.DoctorPrescriptionData;
import com.melmetra.nitsr.viewImpl.fragments.PrescriptionDetailFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PrescriptionAdapter extends RecyclerView.Adapter<PrescriptionViewHolder> {

    List<DoctorPrescriptionData> prescriptions;
    Context context;

    public PrescriptionAdapter(Context context, List<DoctorPrescriptionData> prescriptions) {
        this.prescriptions = prescriptions;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (prescriptions == null)
            return 0;
        return prescriptions.size();
    }

    @Override
    public void onBindViewHolder(PrescriptionViewHolder holder, int position) {

        final DoctorPrescriptionData prescription = prescriptions.get(position);

        // The id is copied into a final local so the click listener below can capture it. The
        // listener is replaced on every bind, so a recycled row opens the prescription it now
        // shows.
        final int opdId = prescription.getOpdId();

        String dateIp = prescription.getOpdDate();
        // Incoming dates are month/day/year with a time. They are shown as day/month/year, and the
        // time is dropped; a date in another form is shown as it came.
        SimpleDateFormat formatIp = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss");

        Date parsedDate = null;

        try {
            parsedDate = formatIp.parse(dateIp);
        } catch (ParseException e) {
            // A parse failure only logs the stack trace, so parsedDate stays null and the raw text
            // is shown.
            e.printStackTrace();
        }

        String date = parsedDate == null ? dateIp : new SimpleDateFormat("dd/MM/yyyy").format(parsedDate);

        holder.dateText.setText(date);

        holder.findingText.setText(prescription.getFinding());
        holder.complaintText.setText(prescription.getComplaint());



        holder.viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The context given to the constructor must be a FragmentActivity whose layout has
                // R.id.fragment_frame, or this cast or the replace fails.
                FragmentTransaction fragmentTransaction = ((FragmentActivity)context).getSupportFragmentManager().beginTransaction();
                Fragment fragment = new PrescriptionDetailFragment();

                Bundle bundle = new Bundle();
                bundle.putInt("OPD_ID",opdId);

                fragment.setArguments(bundle);

                fragmentTransaction.replace(R.id.fragment_frame,fragment,"DOC_PRESCRIPTION");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        });

    }

    @Override
    public PrescriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // The row is inflated with no parent, so the layout's root size attributes are not
         // applied and RecyclerView gives the row default layout params.
         View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_doctor_prescription, null);

        return new PrescriptionViewHolder(itemView);
    }
}
