/*
 * Lets the user tick barcode formats from ZXingScannerView.ALL_FORMATS and passes the ticked
 * positions to a listener. Only newInstance sets the working copy of the selection and the
 * listener, and onCreateDialog checks both. Each tick or untick edits that copy in place. Only the
 * Ok button passes it to OnFormatsSelectedListener, and Cancel leaves the listener uncalled.
 */
package com.melmetra.rfflibrary.viewImpl.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.zxing.BarcodeFormat;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import java.util.ArrayList;

/**
 * Multi-choice list over the entries of ZXingScannerView.ALL_FORMATS. It reports the chosen positions, not the
 * entries.
 */
public class FormatSelectionDialog extends DialogFragment{

    /**
     * Positions into ALL_FORMATS in the order they were ticked, not sorted. This same list object
     * is handed to the listener on Ok.
     */
    private ArrayList<Integer> selectedIndices;
    private OnFormatsSelectedListener listener;

    public static FormatSelectionDialog newInstance(OnFormatsSelectedListener listener, ArrayList<Integer> selectedIndices){
        FormatSelectionDialog dialog = new FormatSelectionDialog();

        // A null selection starts out empty. The list is copied, so ticking in the dialog does not
        // change the caller's list.
        if(selectedIndices == null){
            selectedIndices = new ArrayList<>();
        }
        dialog.selectedIndices = new ArrayList<>(selectedIndices);
        dialog.listener = listener;

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither field is saved in the Bundle, so keeping this instance across configuration
        // changes is what keeps the listener and the selection.
        setRetainInstance(true);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A fragment the system recreates without newInstance has both fields null, so the dialog
        // closes at once.
        if(selectedIndices == null || listener == null){
            // Nothing to show without a selection list and a listener
            dismiss();
            return null;
        }

        String[] formats = new String[ZXingScannerView.ALL_FORMATS.size() ];
        boolean[] selectedStatus = new boolean[ZXingScannerView.ALL_FORMATS.size()];

        int index = 0;
        // index counts the iteration order of ALL_FORMATS, so position n starts checked when n is
        // in selectedIndices.
        for(BarcodeFormat format : ZXingScannerView.ALL_FORMATS){
            formats[index] = format.toString();
            if(selectedIndices.contains(index)){
                selectedStatus[index] = true;
            }else{
                selectedStatus[index] = false;
            }
            index++ ;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Choose Format").setMultiChoiceItems(formats, selectedStatus, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                if(isChecked) {
                    selectedIndices.add(which);
                }
                else {
                    if(selectedIndices.contains(which)){
                        // which is an int, so remove(which) would remove by position. indexOf
                        // finds where the boxed value sits, and that position is removed: with [2,
                        // 5], unticking 5 removes position 1.
                        selectedIndices.remove(selectedIndices.indexOf(which));
                    }
                }
            }
        }).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(listener != null) {
                    listener.onFormatsSelected(selectedIndices);
                }
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                /* do nothing */
            }
        });

        return builder.create();


    }
    public interface OnFormatsSelectedListener{
        void onFormatsSelected(ArrayList<Integer> selectedIndices);

    }
}
