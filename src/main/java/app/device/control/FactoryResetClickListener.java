/*
 * Click handler that sends command 14 with a one-byte payload of 1 through the activity's
 * protocol, then shows the on_restart message.
 */
package app.device.control;

import android.bluetooth.BluetoothGattCharacteristic;
import android.view.View;

import com.lightcontrol.R;
import com.lightcontrol.ui.activity.FactorySettingActivity;

import app.protocol.LightProtocol;
import app.ble.BleSender;
import ble.BleWriteCallback;

public class FactoryResetClickListener implements View.OnClickListener {
    public final FactorySettingActivity activity;

    public FactoryResetClickListener(FactorySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LightProtocol controller = activity.protocol;
        // The toast appears only from onWriteSuccess, so if the write fails the user sees nothing.
        // The callback may arrive off the UI thread, depending on the sender.
        BleSender.send(controller.buildCommand(14, new byte[]{1}), new BleWriteCallback() {
            @Override
            public void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic) {
                activity.showToast(activity.getString(R.string.on_restart));
            }
        });
    }
}
