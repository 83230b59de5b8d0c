/*
 * Handles a choice in the extra-mode picker. option1 indexes the options list shared with
 * ColorfulFragment, and the chosen ModeOption's value, 6 to 25, is sent as a mode command. After a
 * successful write, the mode grid marks id 6, so every picker mode shows as the single vigorous
 * item. option2 and option3 are ignored.
 */
package app.light.control;

import android.bluetooth.BluetoothGattCharacteristic;
import android.view.View;

import app.ble.BleSender;
import app.model.ModeOption;
import app.picker.listener.OptionSelectListener;

import java.util.List;
import ble.BleWriteCallback;

public class ModeOptionSelectListener implements OptionSelectListener {

    public final ColorfulFragment fragment;
    public final List options;


    public ModeOptionSelectListener(ColorfulFragment fragment, List options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public void onOptionSelected(int option1, int option2, int option3, View v) {
        System.out.println("选中:" + option1);
        ModeOption modeOption = (ModeOption) options.get(option1);
        BleSender.send(fragment.protocol.buildModeCommand(modeOption.value), new BleWriteCallback() {

            @Override
            public void onWriteSuccess(Object device, BluetoothGattCharacteristic characteristic) {
                // Runs on whatever thread delivers the write callback, unlike
                // LightModeSelectListener, which posts its update to the UI thread.
                ColorfulFragment.setModeIndex(fragment, 6);
            }
        });
    }

}
