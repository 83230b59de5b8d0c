package app.light.control;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Records the sent color as both start and end once the send reports back, matching zone 0.
 */
public class ColorAllCallback extends android.support.v4.media.a_2 {
    public final String color;
    public final LightControlFragment fragment;

    public ColorAllCallback(final LightControlFragment fragment, String color) {
        this.fragment = fragment;
        this.color = color;
    }

    @Override
    public void t(Object data, BluetoothGattCharacteristic cha) {
        fragment.startColor = fragment.endColor = color;
    }
}
