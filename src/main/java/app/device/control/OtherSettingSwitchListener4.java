/*
 * Turns a toggle of the fourth other-settings switch into command 19 with option byte 4 and the on
 * value, and sets optionSwitch4 to checked only once the write is acknowledged.
 */
package app.device.control;

import android.bluetooth.BluetoothGattCharacteristic;

import com.lightcontrol.ui.activity.OtherSettingActivity;
import com.lightcontrol.view.SwitchPanelView;

import app.protocol.LightProtocol;
import app.ble.BleSender;
import ble.BleWriteCallback;

public class OtherSettingSwitchListener4 implements SwitchPanelView.OnSwitchListener {
    public final OtherSettingActivity activity;

    public OtherSettingSwitchListener4(OtherSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitch(boolean checked, int on) {
        LightProtocol controller = activity.protocol;
        // With on = 1 this sends {19, 4, 1}; a failed write or no connected device leaves the
        // switch unchanged.
        BleSender.send(controller.buildCommand(19, new byte[]{(byte) 4, (byte) on}), new BleWriteCallback() {
            @Override
            public void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic) {
                ((SwitchPanelView) activity.binding.optionSwitch4).setChecked(checked);
            }
        });
    }
}
