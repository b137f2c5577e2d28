/*
 * Shows a non-cancelable update prompt with a message, a list of new-feature lines and two
 * actions, then reports the chosen action to a listener. Callers use showUpdateDialog, which
 * supplies the update data and the listener. onCreateView binds the views, fills them in
 * populateUpdateInfo and routes both actions to onClick. onClick closes the dialog and reports
 * UPDATE, or the cancel status chosen from the force-update flag.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.nitsr.MyApplication;
import com.melmetra.nitsr.R;
import com.melmetra.nitsr.adapter.WhatsNewAdapter;
import com.melmetra.nitsr.model.vo.AppUpdate;
import com.melmetra.nitsr.model.vo.UpdateStatus;

import java.util.List;

public class UpdateDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_update_message)
    TextView tvUpdateMessage;

    @BindView(R.id.lv_whats_new)
    ListView lvWhatsNew;

    @BindView(R.id.tv_update)
    TextView tvUpdate;

    @BindView(R.id.tv_update_cancel)
    TextView tvUpdateCancel;

    private UpdateActionListener listener;
    private AppUpdate appUpdate;
    /**
     * CLOSE when the update is forced, otherwise CANCEL. It is what a tap on the cancel text
     * reports.
     */
    private UpdateStatus cancelStatus;

    private void populateUpdateInfo() {
        // An IllegalStateException is printed and the remaining steps are skipped, so
        // cancelStatus can stay null.
        try {
            tvUpdateMessage.setText(appUpdate.getMessage());
            List<String> whatsNewList = appUpdate.getWhatsNewList();
            WhatsNewAdapter adapter = new WhatsNewAdapter(requireActivity(), whatsNewList);
            lvWhatsNew.setAdapter(adapter);
              // requireActivity above throws IllegalStateException when the fragment is not
              // attached, which is the case the catch handles.
              if (appUpdate.isForceUpdate()) {
                cancelStatus = UpdateStatus.CLOSE;
                tvUpdateCancel.setText("Close");
            } else {
                tvUpdateCancel.setText("Cancel");
                cancelStatus = UpdateStatus.CANCEL;
            }
        }catch (IllegalStateException e){
            System.out.println("EMM: "+e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        View rootView = inflater.inflate(R.layout.dialog_update_available, null);

        ButterKnife.bind(this, rootView);

       // With cancelable off, back and outside taps do not close the dialog. Only the two actions
       // end it.
       setCancelable(false);
         getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // No title bar and a transparent window, so only the inflated layout's own background is
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvUpdate.setOnClickListener(this);
        tvUpdateCancel.setOnClickListener(this);

        populateUpdateInfo();
        MyApplication.getInstance().trackScreen("Update Dialog");
        return rootView;
    }

    @Override
    public void onClick(View v) {
       // The dialog is closed before the listener runs, for both actions.
       dismiss();
        switch (v.getId()) {
            case R.id.tv_update:
                listener.onUpdateStatus(UpdateStatus.UPDATE);
                break;
            case R.id.tv_update_cancel:
                listener.onUpdateStatus(cancelStatus);
                break;
        }
    }

    /**
     * onCreateView reads appUpdate, so these fields must be set before the view is created. show()
     * only commits a fragment transaction, which runs after this method returns.
     */
    public void showUpdateDialog(FragmentManager manager, AppUpdate appUpdate, UpdateActionListener listener) {
        show(manager, "update");
        this.listener=listener;
        this.appUpdate = appUpdate;

    }

    public interface UpdateActionListener {
        void onUpdateStatus(UpdateStatus status);
    }
}
