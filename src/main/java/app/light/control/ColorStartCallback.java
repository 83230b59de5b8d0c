package app.light.control;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Records the sent color as the start color only, matching zone 1. endColor is left unchanged.
 */
public class ColorStartCallback extends android.support.v4.media.a_2 {
    public final String color;
    public final LightControlFragment fragment;

    public ColorStartCallback(final LightControlFragment fragment, String color) {
        this.fragment = fragment;
        this.color = color;
    }

    @Override
    public void t(Object data, BluetoothGattCharacteristic cha) {
        fragment.startColor = color;
    }
}
