/*
 * Entry screen whose two public View-taking methods, suited to layout onClick handlers, start
 * OpacActivity or LibrarianActivity; onCreate only sets the layout.
 */
package com.melmetra.rfflibrary.viewImpl.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.OpacActivity;

public class OpenActivity extends AppCompatActivity {

    public void OpenOPAC(View v) {
        startActivity(new Intent(this, OpacActivity.class));
    }

    public void OpenLibrarian(View v) {
        startActivity(new Intent(this, LibrarianActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityOpen);
    }
}
