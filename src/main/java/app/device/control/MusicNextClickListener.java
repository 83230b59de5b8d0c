/*
 * Click handler that sends mode command 1 to the device and, after the write succeeds, selects
 * mode 1 on the music screen.
 */
package app.device.control;

import android.bluetooth.BluetoothGattCharacteristic;
import android.view.View;

import com.lightcontrol.ui.activity.MusicActivity;

import app.ble.BleSender;
import ble.BleWriteCallback;

public class MusicNextClickListener implements View.OnClickListener {
    public final MusicActivity activity;

    public MusicNextClickListener(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BleSender.send(activity.protocol.buildModeCommand(1), new BleWriteCallback() {
            @Override
            public void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic) {
                // Because the screen changes only in the success callback, a failed write leaves
                // the current mode highlighted.
                MusicActivity.selectMode(activity, 1);
            }
        });
    }
}
