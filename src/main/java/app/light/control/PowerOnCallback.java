package app.light.control;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Send callback that applies power state 0, which shows the shut_down icon and the mask.
 */
public class PowerOnCallback extends android.support.v4.media.a_2 {
    public PowerOnCallback(LightControlFragment fragment) {
        this.fragment = fragment;
    }

    public final LightControlFragment fragment;

    @Override
    public void t(Object data, BluetoothGattCharacteristic cha) {
        LightControlFragment.applyPowerState(fragment, 0);
    }
}
