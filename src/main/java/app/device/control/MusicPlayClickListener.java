/*
 * Click handler that sends mode command 0 to the device and, after the write succeeds, selects
 * mode 0 on the music screen.
 */
package app.device.control;

import android.bluetooth.BluetoothGattCharacteristic;
import android.view.View;

import com.lightcontrol.ui.activity.MusicActivity;

import app.ble.BleSender;
import ble.BleWriteCallback;

public class MusicPlayClickListener implements View.OnClickListener {
    public final MusicActivity activity;

    public MusicPlayClickListener(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BleSender.send(activity.protocol.buildModeCommand(0), new BleWriteCallback() {
            @Override
            public void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic) {
                // This runs only on write success, so the screen stays in step with what the
                // device accepted.
                MusicActivity.selectMode(activity, 0);
            }
        });
    }
}
