/*
 * Write callback for zone 0 color previews: once the write succeeds, it stores the sent color as
 * both start and end, so later single-zone previews pair with it.
 */
package app.light.control;

import android.bluetooth.BluetoothGattCharacteristic;
import ble.BleWriteCallback;

public class ColorAllCallback extends BleWriteCallback {
    public final String color;
    public final LightControlFragment fragment;

    public ColorAllCallback(final LightControlFragment fragment, String color) {
        this.fragment = fragment;
        this.color = color;
    }

    @Override
    public void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic) {
        fragment.startColor = fragment.endColor = color;
    }
}
