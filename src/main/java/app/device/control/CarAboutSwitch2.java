/*
 * Turns a toggle of car option switch 2 into command 16 with option byte 2 and the new state, and
 * sets optionSwitch2 to isChecked only once the write succeeds.
 */
package app.device.control;

import android.bluetooth.BluetoothGattCharacteristic;

import com.lightcontrol.ui.activity.CarAboutActivity;
import com.lightcontrol.view.SwitchPanelView;

import app.protocol.LightProtocol;
import app.ble.BleSender;
import ble.BleWriteCallback;

public class CarAboutSwitch2 implements SwitchPanelView.OnSwitchListener {
    public final CarAboutActivity activity;

    public CarAboutSwitch2(CarAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitch(boolean isChecked, int state) {
        LightProtocol controller = activity.protocol;
        // For state 1 the frame is {16, 2, 1}; the callback runs on the main thread because
        // BleManager posts write results through a main-looper handler.
        BleSender.send(controller.buildCommand(16, new byte[]{(byte) 2, (byte) state}), new BleWriteCallback() {
            @Override
            public void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic) {
                activity.binding.optionSwitch2.setChecked(isChecked);
            }
        });
    }
}
