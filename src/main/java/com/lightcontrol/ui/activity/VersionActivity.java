/*
 * Shows the installed app's version name, read from the package manager, in a text view.
 */
package com.lightcontrol.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.lightcontrol.R;

import app.base.BaseActivity;

/**
 * Shows the app's version name.
 */
public class VersionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        TextView versionText = findViewById(R.id.versionText);
        try {
            // Flags 0 requests the basic package info, which includes versionName.
            versionText.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
