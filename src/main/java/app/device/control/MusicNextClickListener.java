package app.device.control;

import android.bluetooth.BluetoothGattCharacteristic;
import android.view.View;

import com.lightcontrol.ui.activity.MusicActivity;

import sender.CommandSender;

public class MusicNextClickListener implements View.OnClickListener {
    public final MusicActivity activity;

    public MusicNextClickListener(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CommandSender.send(activity.protocol.modeCommand(1), new android.support.v4.media.a_2() {
            @Override
            public void t(Object result, BluetoothGattCharacteristic gatt) {
                MusicActivity.selectMode(activity, 1);
            }
        });
    }
}
