/*
 * Shows a list of Bluetooth LE devices. It starts with the devices BleManager already has
 * connected and grows as a scan reports new ones. onCreate fills the adapter and wires up both
 * search buttons. The static scan and refresh methods take the activity and work on its shared
 * bleManager and deviceAdapter: scan adds found devices and refresh marks the connected row again.
 * Any running scan is stopped when the activity is destroyed.
 */
package com.lightcontrol.ui.activity;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lightcontrol.R;

import java.util.ArrayList;

import app.adapter.BleAdapter;
import app.base.BaseActivity;
import app.device.control.BlListClickListener;
import app.device.control.BlListHelper;
import app.device.control.BlListSearchClickListener;
import ble.BleManager;
import model.BleDevice;

/**
 * The device list: the connected device and those the LE scan finds; a tap connects, disconnects
 * or switches (BleClickListener).
 */
public class BlListActivity extends BaseActivity {
    public BleManager bleManager;
    public BleAdapter deviceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bl_list);
        bleManager = BleManager.getInstance();
        // new ArrayList copies the connected devices, so devices the scan adds change only the
        // adapter's list.
        deviceAdapter = new BleAdapter(this, new ArrayList<BleDevice>(bleManager.getConnectedDevices()));
        deviceAdapter.clickListener = new BlListHelper(this);
        RecyclerView deviceList = findViewById(R.id.deviceList);
        deviceList.setLayoutManager(new LinearLayoutManager(this));
        deviceList.setAdapter(deviceAdapter);
        findViewById(R.id.search).setOnClickListener(new BlListSearchClickListener(this));
        findViewById(R.id.searchAgain).setOnClickListener(new BlListClickListener(this));
        // Marks the connected device's row right away, before any scan has run.
        refresh(this);
    }

    @Override
    protected void onDestroy() {
        // The scan is stopped before super so that no scan callback keeps adding rows for a screen
        // that is gone.
        bleManager.stopScan();
        super.onDestroy();
    }

    /** Starts an LE scan; each device it finds is added to the list once. */
    public static void scan(final BlListActivity activity) {
        activity.bleManager.scan(new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BleDevice device = activity.bleManager.getDevice(result.getDevice());
                // contains goes by BleDevice equality, so a device reported in several scan
                // results gets only one row.
                if (!activity.deviceAdapter.items.contains(device)) {
                    activity.deviceAdapter.items.add(device);
                    activity.deviceAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /** Marks the row of the connected device again, or none when nothing is connected. */
    public static void refresh(BlListActivity activity) {
        ArrayList<BleDevice> connected = activity.bleManager.getConnectedDevices();
        activity.deviceAdapter.selectedMac = connected.size() > 0 ? connected.get(0).mac : "";
        activity.deviceAdapter.notifyDataSetChanged();
    }
}
