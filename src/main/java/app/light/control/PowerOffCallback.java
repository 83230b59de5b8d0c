package app.light.control;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Send callback that applies power state 1, which shows the turn_on icon and hides the mask.
 */
public class PowerOffCallback extends android.support.v4.media.a_2 {
    public PowerOffCallback(LightControlFragment fragment) {
        this.fragment = fragment;
    }

    public final LightControlFragment fragment;

    @Override
    public void t(Object data, BluetoothGattCharacteristic cha) {
        LightControlFragment.applyPowerState(fragment, 1);
    }
}
