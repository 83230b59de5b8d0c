package android.support.v4.media;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Write callback: BleManager calls t on the main thread when the device acknowledges the write.
 */
public abstract class a_2 {
    public abstract void t(Object device, BluetoothGattCharacteristic characteristic);
}
