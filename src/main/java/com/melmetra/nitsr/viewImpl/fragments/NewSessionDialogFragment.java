/*
 * Shows a blocking, untitled dialog with two choices, each of which starts a new activity and then
 * finishes the host: close opens MainActivity with an EXIT extra set to true, and login opens
 * LoginActivity, both with FLAG_ACTIVITY_CLEAR_TOP. The fragment is itself the click listener for
 * both text views.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.viewImpl.activities.LoginActivity;
import com.melmetra.nitsr.viewImpl.activities.MainActivity;

public class NewSessionDialogFragment extends DialogFragment implements View.OnClickListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root the layout's own root layout parameters are not applied, so the dialog
        // window decides the size.
        View view = inflater.inflate(R.layout.dialog_new_session,null);
        // Back press cannot cancel the dialog, and the next call also rules out outside touches,
        // so the user can leave only through one of the two choices.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // requestWindowFeature must run before the dialog gets its content, which DialogFragment
        // adds from the view returned here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView tvLogin=view.findViewById(R.id.tv_login);
        TextView tvClose=view.findViewById(R.id.tv_close);
        tvLogin.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent i;
        if (id == R.id.tv_close) {
            i = new Intent(requireActivity(), MainActivity.class);
            // CLEAR_TOP removes any activities above an existing MainActivity in the task, and the
            // EXIT extra is left for MainActivity to act on.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
        } else if (id == R.id.tv_login) {
            i = new Intent(requireActivity(), LoginActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            return;
        }
        startActivity(i);
        // Finishing the host after starting the target keeps back navigation from returning to it.
        requireActivity().finish();
    }
}
