/*
 * Write callback for zone 2 color previews: after a successful write it stores the sent color as
 * endColor and leaves startColor as it was.
 */
package app.light.control;

import android.bluetooth.BluetoothGattCharacteristic;
import ble.BleWriteCallback;

public class ColorEndCallback extends BleWriteCallback {
    public final String color;
    public final LightControlFragment fragment;

    public ColorEndCallback(final LightControlFragment fragment, String color) {
        this.fragment = fragment;
        this.color = color;
    }

    @Override
    public void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic) {
        fragment.endColor = color;
    }
}
