/*
 * Click handler that sends command 19 with the payload {2, 1} to the device and shows the
 * on_restore message once the write succeeds.
 */
package app.device.control;

import android.bluetooth.BluetoothGattCharacteristic;
import android.view.View;

import com.lightcontrol.R;
import com.lightcontrol.ui.activity.FactorySettingActivity;

import app.protocol.LightProtocol;
import app.ble.BleSender;
import ble.BleWriteCallback;

public class FactoryRestoreClickListener implements View.OnClickListener {
    public final FactorySettingActivity activity;

    public FactoryRestoreClickListener(FactorySettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        LightProtocol controller = activity.protocol;

        // Command 19 is shared with OtherSettingItemListener, which sends first byte 3. Here the
        // first byte is 2 and the value is 1.
        BleSender.send(controller.buildCommand(19, new byte[]{2, 1}), new BleWriteCallback() {
            @Override
            public void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic) {
                activity.showToast(activity.getString(R.string.on_restore));
            }
        });
    }
}
