package app.device.control;

import android.bluetooth.BluetoothGattCharacteristic;

import com.lightcontrol.ui.activity.CarAboutActivity;
import com.lightcontrol.view.SwitchPanelView;

import app.protocol.LightProtocol;
import app.ble.BleSender;

public class CarAboutSwitchH implements SwitchPanelView.OnSwitchListener {
    public final CarAboutActivity activity;

    public CarAboutSwitchH(CarAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitch(boolean isChecked, int state) {
        LightProtocol controller = activity.protocol;
        BleSender.send(controller.buildCommand(16, new byte[]{(byte) 14, (byte) state}), new android.support.v4.media.a_2() {
            @Override
            public void t(Object result, BluetoothGattCharacteristic gatt) {
                activity.binding.optionSwitch14.setChecked(isChecked);
            }
        });
    }
}
