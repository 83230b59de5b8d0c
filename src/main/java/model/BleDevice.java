package model;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;

import java.util.ArrayDeque;

import app.entity.DeviceEntity;
import connection.ConnectionCallback;
import notification.NotifyCallback;
import ble.BleWriteCallback;

/**
 * A device found by the scan or connected by BleManager, with the link state that BleManager
 * tracks for it.
 */
public class BleDevice {
    public String name;
    public String mac;
    public DeviceEntity info;

    /** One of BluetoothProfile's STATE_ values. */
    public int state = BluetoothProfile.STATE_DISCONNECTED;
    public BluetoothGatt gatt;
    public ConnectionCallback connectionCallback;
    public NotifyCallback notifyCallback;
    /** The callback of the write now waiting for its answer. */
    public BleWriteCallback writeCallback;
    /** GATT requests run one at a time: the rest wait here. */
    public ArrayDeque<Runnable> requests = new ArrayDeque<>();
    public boolean busy;

    public BleDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public boolean isConnected() {
        return state == BluetoothProfile.STATE_CONNECTED;
    }

    public boolean isConnecting() {
        return state == BluetoothProfile.STATE_CONNECTING;
    }

    public boolean isDisconnected() {
        return state == BluetoothProfile.STATE_DISCONNECTED;
    }
}
