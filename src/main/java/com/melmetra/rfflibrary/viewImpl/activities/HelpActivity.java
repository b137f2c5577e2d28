/*
 * Shows a static help page under a toolbar whose up arrow closes the screen. The layout, the
 * toolbar id and the title come from LayoutIds, ViewIds and StringIds.
 */
package com.melmetra.rfflibrary.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.StringIds;
import com.melmetra.rfflibrary.ViewIds;

/**
 * Explains the stock verification steps of StockVerifyActivity: year and series, accession
 * numbers typed or scanned, save, preview and verify.
 */
public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityHelp);
        Toolbar toolbar = findViewById(ViewIds.toolbarId);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow and the title are set only when an
        // action bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getString(StringIds.helpTitle));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home. After finish, the call still goes on to
        // super, and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
