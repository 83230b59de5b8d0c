package app.device.control;

import android.bluetooth.BluetoothGattCharacteristic;
import android.view.View;

import com.lightcontrol.ui.activity.MusicActivity;

import app.ble.BleSender;

public class MusicPlayClickListener implements View.OnClickListener {
    public final MusicActivity activity;

    public MusicPlayClickListener(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BleSender.send(activity.protocol.buildModeCommand(0), new android.support.v4.media.a_2() {
            @Override
            public void t(Object result, BluetoothGattCharacteristic gatt) {
                MusicActivity.selectMode(activity, 0);
            }
        });
    }
}
