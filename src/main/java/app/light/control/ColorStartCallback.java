/*
 * Write callback for zone 1 color previews: after a successful write it stores the sent color as
 * startColor and leaves endColor for the next zone 2 preview.
 */
package app.light.control;

import android.bluetooth.BluetoothGattCharacteristic;
import ble.BleWriteCallback;

public class ColorStartCallback extends BleWriteCallback {
    public final String color;
    public final LightControlFragment fragment;

    public ColorStartCallback(final LightControlFragment fragment, String color) {
        this.fragment = fragment;
        this.color = color;
    }

    @Override
    public void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic) {
        fragment.startColor = color;
    }
}
