package ble;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Write callback: BleManager calls onWriteSuccess on the main thread when the device acknowledges
 * the write.
 */
public abstract class BleWriteCallback {
    public abstract void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic);
}
