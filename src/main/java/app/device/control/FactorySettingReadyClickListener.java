/*
 * Click handler that sends mode command 1 to the device and updates the screen's mode selection
 * only after the write succeeds.
 */
package app.device.control;

import android.bluetooth.BluetoothGattCharacteristic;
import android.view.View;

import com.lightcontrol.ui.activity.FactorySettingActivity;

import app.protocol.LightProtocol;
import app.ble.BleSender;
import ble.BleWriteCallback;

public class FactorySettingReadyClickListener implements View.OnClickListener {
    public final FactorySettingActivity activity;

    public FactorySettingReadyClickListener(FactorySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LightProtocol controller = activity.protocol;

        BleSender.send(controller.buildModeCommand(1), new BleWriteCallback() {
            @Override
            public void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic) {
                // Updating only on success keeps the shown mode from changing when the write
                // fails.
                FactorySettingActivity.selectMode(activity, 1);
            }
        });
    }
}
