/*
 * Write callback that, once its write succeeds, applies powerState 1: the turn_on icon with the
 * cover view hidden.
 */
package app.light.control;

import android.bluetooth.BluetoothGattCharacteristic;
import ble.BleWriteCallback;

public class PowerOnCallback extends BleWriteCallback {
    public PowerOnCallback(LightControlFragment fragment) {
        this.fragment = fragment;
    }

    public final LightControlFragment fragment;

    @Override
    public void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic) {
        LightControlFragment.applyPowerState(fragment, 1);
    }
}
