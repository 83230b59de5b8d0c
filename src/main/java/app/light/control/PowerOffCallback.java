/*
 * Write callback that, once its write succeeds, applies powerState 0: the shut_down icon and a
 * visible cover view.
 */
package app.light.control;

import android.bluetooth.BluetoothGattCharacteristic;
import ble.BleWriteCallback;

public class PowerOffCallback extends BleWriteCallback {
    public PowerOffCallback(LightControlFragment fragment) {
        this.fragment = fragment;
    }

    public final LightControlFragment fragment;

    @Override
    public void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic) {
        LightControlFragment.applyPowerState(fragment, 0);
    }
}
