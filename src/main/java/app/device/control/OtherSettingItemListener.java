/*
 * Option-picker listener that sends the chosen option's value to the device as command 19 with
 * first byte 3. After the write succeeds, it shows the option's name as the tip of the third
 * option cell.
 */
package app.device.control;

import android.bluetooth.BluetoothGattCharacteristic;
import android.view.View;

import com.lightcontrol.ui.activity.OtherSettingActivity;

import java.util.List;

import app.model.ModeOption;
import app.picker.listener.OptionSelectListener;
import app.protocol.LightProtocol;
import app.ble.BleSender;
import ble.BleWriteCallback;

public class OtherSettingItemListener implements OptionSelectListener {
    public final OtherSettingActivity activity;
    public final List items;

    public OtherSettingItemListener(OtherSettingActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onOptionSelected(int group, int position, int positionInGroup, View view) {
        LightProtocol controller = activity.protocol;
        // The group index picks the entry, and items must hold ModeOption objects. For group 2,
        // for example, the payload is {3, value of items[2]}, with the value cast to a byte, so
        // values above 127 wrap to negative bytes.
        BleSender.send(controller.buildCommand(19, new byte[]{(byte) 3, (byte) ((ModeOption) items.get(group)).value}), new BleWriteCallback() {
            @Override
            public void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic) {
                // The tip changes only after a successful write, so a failed write leaves the
                // previous choice shown.
                activity.binding.optionCell3.setTip(((ModeOption) items.get(group)).name);
            }
        });
    }
}
