package app.light.control;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Records the sent color as the end color only, matching zone 2. startColor is left unchanged.
 */
public class ColorEndCallback extends android.support.v4.media.a_2 {
    public final String color;
    public final LightControlFragment fragment;

    public ColorEndCallback(final LightControlFragment fragment, String color) {
        this.fragment = fragment;
        this.color = color;
    }

    @Override
    public void t(Object data, BluetoothGattCharacteristic cha) {
        fragment.endColor = color;
    }
}
