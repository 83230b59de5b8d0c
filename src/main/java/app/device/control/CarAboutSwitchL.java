package app.device.control;

import android.bluetooth.BluetoothGattCharacteristic;

import com.lightcontrol.ui.activity.CarAboutActivity;
import com.lightcontrol.view.SwitchPanelView;

import app.protocol.LightProtocol;
import app.ble.BleSender;

public class CarAboutSwitchL implements SwitchPanelView.OnSwitchListener {
    public final CarAboutActivity activity;

    public CarAboutSwitchL(CarAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitch(boolean isChecked, int state) {
        LightProtocol controller = activity.protocol;
        BleSender.send(controller.buildCommand(16, new byte[]{(byte) 4, (byte) state}), new android.support.v4.media.a_2() {
            @Override
            public void t(Object result, BluetoothGattCharacteristic gatt) {
                activity.binding.optionSwitch4.setChecked(isChecked);
            }
        });
    }
}
