package app.device.control;

import android.bluetooth.BluetoothGattCharacteristic;

import com.lightcontrol.ui.activity.OtherSettingActivity;
import com.lightcontrol.view.SwitchPanelView;

import app.protocol.LightProtocol;
import app.ble.BleSender;

public class OtherSettingSwitchListenerC implements SwitchPanelView.OnSwitchListener {
    public final OtherSettingActivity activity;

    public OtherSettingSwitchListenerC(OtherSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitch(boolean checked, int on) {
        LightProtocol controller = activity.protocol;
        BleSender.send(controller.buildCommand(19, new byte[]{(byte) 6, (byte) on}), new android.support.v4.media.a_2() {
            @Override
            public void t(Object result, BluetoothGattCharacteristic gatt) {
                ((SwitchPanelView) activity.binding.optionSwitch6).setChecked(checked);
            }
        });
    }
}
