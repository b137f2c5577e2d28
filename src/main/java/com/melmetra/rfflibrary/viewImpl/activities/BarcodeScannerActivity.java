package com.melmetra.rfflibrary.viewImpl.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melmetra.rfflibrary.LayoutIds;

/**
 * Only inflates the barcode scanner layout and keeps no state of its own.
 */
public class BarcodeScannerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(LayoutIds.barcodeScanner);
    }

}
