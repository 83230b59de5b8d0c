/*
 * On start, checks which Bluetooth LE runtime permissions are still missing and asks only for
 * those. When none are missing it calls onGranted at once. The system's answer comes back through
 * onRequestPermissionsResult, which sorts it into granted or denied before calling
 * permissionCallback.
 */
package com.lightcontrol.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.BaseActivity;
import app.device.control.PermissionCallback;
import permission.PermissionResultCallback;

/**
 * Launcher: asks the runtime permissions that Bluetooth LE needs on the running SDK, then hands
 * the answer to PermissionCallback.
 */
public class LaunchActivity extends BaseActivity {

    public static final int REQUEST_PERMISSIONS = 1;
    /**
     * Built with this activity when the activity is constructed, which is before onCreate runs.
     */
    public PermissionResultCallback permissionCallback = new PermissionCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> missing = new ArrayList<>();
        for (String permission : blePermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Passes the full permission list, not the empty missing list.
            permissionCallback.onGranted(blePermissions(), true);
        } else {
            // Only missing permissions are requested. For example, on SDK 31 with location already
            // granted, just the scan and connect permissions are asked for.
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    /**
     * Android 12 brought the scan and connect permissions; before it a scan needs location.
     */
    public static List<String> blePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Arrays.asList(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = new ArrayList<>();
        // Becomes true if any denied permission no longer gets a rationale, which Android reports
        // once the user has chosen not to be asked again.
        boolean never = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
            }
        }
        // If the request is interrupted, Android returns empty arrays. Then denied stays empty and
        // onGranted receives an empty list.
        if (denied.isEmpty()) {
            permissionCallback.onGranted(Arrays.asList(permissions), true);
        } else {
            permissionCallback.onDenied(denied, never);
        }
    }
}
