/*
 * Ties a ZXingScannerView's camera to the activity lifecycle, starting it on resume and stopping
 * it on pause, and hands the decoded text back to the launching screen through handleResult before
 * closing.
 */
package com.melmetra.rfflibrary.viewImpl.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;
import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Scans one barcode with the camera and returns its text to the caller as "CONTENT" with
 * RESULT_OK.
 */
public class BarcodeScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    private ZXingScannerView scannerView;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(LayoutIds.barcodeScanner);
        scannerView = findViewById(R.id.scannerView);
        // Registering this activity makes the view deliver each decode to handleResult.
        scannerView.setResultHandler(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here releases the camera whenever the screen leaves the foreground, and
        // onResume starts it again.
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        setResult(RESULT_OK, new Intent().putExtra("CONTENT", result.getText()));
        finish();
    }

}
